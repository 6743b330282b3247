package com.bravevel.passenger.data.address;

import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.data.entity.CarEntity;
import com.bravevel.passenger.data.entity.CityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Address, location and city operations implemented by the local source, the remote source and the
 * repository that combines them. In AddressRepository, the void methods and hasSavedAddress go to
 * the local source only.
 */
public interface AddressDataSource {
    e.d_2<AddressEntity> loadCurrentAddress();

    e.d_2<ArrayList<AddressEntity>> loadSavedAddresses();

    e.d_2<AddressEntity> updateAddress(AddressEntity address);

    e.d_2<AddressEntity> loadCompanyAddress();

    void removeAddress(AddressEntity address);

    e.d_2<AddressEntity> loadHomeAddress();

    void setDefaultAddress(AddressEntity address);

    e.d_2<AddressEntity> loadRecentAddress();

    e.d_2<List<AddressEntity>> searchAddresses(String keyword);

    void addRecentAddress(AddressEntity place);

    e.d_2<String> getCityName();

    e.d_2<LatLng> getLastLocation();

    void saveLastLocation(LatLng latlng);

    void saveSearchKeyword(String keyword);

    boolean hasSavedAddress();

    e.d_2<List<AddressEntity>> fetchSuggestions(String keyword);

    e.d_2<List<AddressEntity>> fetchAddressHistory(String keyword);

    e.d_2<List<CityEntity>> loadCities();

    e.d_2<AddressEntity> saveAddress(AddressEntity address);

    e.d_2<AddressEntity> loadAddressById(int id);

    e.d_2<List<CarEntity>> loadNearbyCars(String cityId, double lat, double lng);

    e.d_2<ArrayList<AddressEntity>> saveAddresses(ArrayList<AddressEntity> addresses);

    void clearCache();
}
