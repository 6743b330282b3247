/*
 * Combines a local and a remote AddressDataSource behind the same interface, plus a location
 * lookup that supplies the city name. Current and company addresses are read from local first and
 * then from remote, with each remote result written back to local and null items dropped. Saved
 * addresses come from remote and are copied to local. Other writes, and catalog reads such as
 * cities and nearby cars, go to remote only, while recent, home, default, search and cache state
 * stay local. Remote errors for suggestions and history become empty lists.
 */
package com.bravevel.passenger.data.address;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.data.entity.CarEntity;
import com.bravevel.passenger.data.entity.CityEntity;
import com.bravevel.passenger.data.local.AddressLocalSource;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.remote.AddressRemoteSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AddressRepository implements AddressDataSource {
    private final AddressDataSource localSource;
    private final AddressDataSource remoteSource;
    private final AmapLocationRepository preferences;

    @Inject
    public AddressRepository(AddressLocalSource localSource, AddressRemoteSource remoteSource, AmapLocationRepository preferences) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        this.preferences = preferences;
    }

    @Override
    public Observable<AddressEntity> saveAddress(AddressEntity address) {
        return remoteSource.saveAddress(address);
    }

    @Override
    public Observable<ArrayList<AddressEntity>> saveAddresses(ArrayList<AddressEntity> addresses) {
        return remoteSource.saveAddresses(addresses);
    }

    @Override
    public Observable<AddressEntity> loadCurrentAddress() {
        Observable<AddressEntity> localCall = localSource.loadCurrentAddress();
        // doOnNext comes before the filter below, so localSource receives every remote item, null
        // included.
        Observable<AddressEntity> remoteCall = remoteSource.loadCurrentAddress()
                .doOnNext(localSource::saveAddress);

        // concat subscribes to the remote call only after the local one completes, so a subscriber
        // may get the cached address and then the fresh one, and a local error ends the stream
        // before remote runs.
        return Observable.concat(localCall, remoteCall)
                .filter(AddressRepository::isNonNullAddress);
    }

    private static Boolean isNonNullAddress(AddressEntity address) {
        return address != null;
    }


    @Override
    public Observable<ArrayList<AddressEntity>> loadSavedAddresses() {
        // Reads only from remote, and each emitted list is also handed to
        // localSource.saveAddresses.
        return remoteSource.loadSavedAddresses()
                .doOnNext(localSource::saveAddresses);
    }

    @Override
    public Observable<AddressEntity> updateAddress(AddressEntity address) {
        return remoteSource.updateAddress(address);
    }

    @Override
    public Observable<AddressEntity> loadCompanyAddress() {
        Observable<AddressEntity> localCall = localSource.loadCompanyAddress();
        // Remote results go to localSource.updateAddress here, not to saveAddress as in
        // loadCurrentAddress.
        Observable<AddressEntity> remoteCall = remoteSource.loadCompanyAddress()
                .doOnNext(localSource::updateAddress);

        return Observable.concat(localCall, remoteCall)
                .filter(AddressRepository::isPresentAddress);
    }

    private static Boolean isPresentAddress(AddressEntity address) {
        return address != null;
    }

    @Override
    public void removeAddress(AddressEntity address) {
        localSource.removeAddress(address);
    }

    @Override
    public Observable<AddressEntity> loadHomeAddress() {
        return localSource.loadHomeAddress();
    }

    @Override
    public void setDefaultAddress(AddressEntity address) {
        localSource.setDefaultAddress(address);
    }

    @Override
    public Observable<AddressEntity> loadRecentAddress() {
        return localSource.loadRecentAddress();
    }

    @Override
    public Observable<List<AddressEntity>> searchAddresses(String keyword) {
        return localSource.searchAddresses(keyword);
    }

    @Override
    public void addRecentAddress(AddressEntity place) {
        localSource.addRecentAddress(place);
    }

    @Override
    public void saveLastLocation(LatLng latlng) {
        localSource.saveLastLocation(latlng);
    }

    @Override
    public Observable<LatLng> getLastLocation() {
        return localSource.getLastLocation();
    }

    @Override
    public boolean hasSavedAddress() {
        return localSource.hasSavedAddress();
    }

    @Override
    public Observable<String> getCityName() {
        // The location lookup runs only when the local source completes without a city, and the
        // city it finds is then stored through saveSearchKeyword.
        return localSource.getCityName().switchIfEmpty(preferences.locate()
                .map(AMapLocation::getCity)
                .doOnNext(this::saveSearchKeyword));
    }

    @Override
    public void saveSearchKeyword(String keyword) {
        localSource.saveSearchKeyword(keyword);
    }

    @Override
    public Observable<List<CarEntity>> loadNearbyCars(String cityId, double lat, double lng) {
        return remoteSource.loadNearbyCars(cityId, lat, lng);
    }

    @Override
    public Observable<List<CityEntity>> loadCities() {
        return remoteSource.loadCities();
    }

    @Override
    public Observable<AddressEntity> loadAddressById(int id) {
        return remoteSource.loadAddressById(id);
    }

    @Override
    public void clearCache() {
        localSource.clearCache();
    }

    /**
     * Ignores the error and returns a new list on each call, so callers may modify it freely.
     */
    private static List<AddressEntity> fallbackAddressList(Throwable e) {
        return new ArrayList<>();
    }

    @Override
    public Observable<List<AddressEntity>> fetchSuggestions(String keyword) {
        // Any remote error becomes a single empty list followed by normal completion, so
        // subscribers never see onError from this source.
        return remoteSource.fetchSuggestions(keyword)
                .onErrorReturn(AddressRepository::fallbackAddressList);
    }

    private static List<AddressEntity> fallbackSearchList(Throwable e) {
        return new ArrayList<>();
    }

    @Override
    public Observable<List<AddressEntity>> fetchAddressHistory(String keyword) {
        // Uses the same fallback as fetchSuggestions: errors end as an empty list rather than
        // onError.
        return remoteSource.fetchAddressHistory(keyword)
                .onErrorReturn(AddressRepository::fallbackSearchList);
    }
}
