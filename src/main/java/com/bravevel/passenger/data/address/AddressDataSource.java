/*
 * Contract shared by the local source, the remote source and the repository that combines them, so
 * the repository can handle both sources the same way. Reads and most writes return rx
 * Observables, so results and errors arrive through a subscription. The void methods hand no
 * result or error back to the caller, and hasSavedAddress answers directly with a boolean.
 */
package com.bravevel.passenger.data.address;

import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.data.entity.CarEntity;
import com.bravevel.passenger.data.entity.CityEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public interface AddressDataSource {
    Observable<AddressEntity> loadCurrentAddress();

    Observable<ArrayList<AddressEntity>> loadSavedAddresses();

    Observable<AddressEntity> updateAddress(AddressEntity address);

    Observable<AddressEntity> loadCompanyAddress();

    void removeAddress(AddressEntity address);

    Observable<AddressEntity> loadHomeAddress();

    void setDefaultAddress(AddressEntity address);

    Observable<AddressEntity> loadRecentAddress();

    Observable<List<AddressEntity>> searchAddresses(String keyword);

    void addRecentAddress(AddressEntity place);

    Observable<String> getCityName();

    Observable<LatLng> getLastLocation();

    void saveLastLocation(LatLng latlng);

    void saveSearchKeyword(String keyword);

    boolean hasSavedAddress();

    Observable<List<AddressEntity>> fetchSuggestions(String keyword);

    Observable<List<AddressEntity>> fetchAddressHistory(String keyword);

    Observable<List<CityEntity>> loadCities();

    Observable<AddressEntity> saveAddress(AddressEntity address);

    Observable<AddressEntity> loadAddressById(int id);

    /**
     * Takes the city ID as a string and the position as separate latitude and longitude values.
     */
    Observable<List<CarEntity>> loadNearbyCars(String cityId, double lat, double lng);

    Observable<ArrayList<AddressEntity>> saveAddresses(ArrayList<AddressEntity> addresses);

    void clearCache();
}
