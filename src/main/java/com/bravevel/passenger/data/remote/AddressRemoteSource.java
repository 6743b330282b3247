/*
 * Maps each address operation onto a MainApi call and returns the api's Observable directly, with
 * no caching. saveAddress and updateAddress build the same request map and differ only in type, 1
 * or 2, and both are sent through addAddress. loadCurrentAddress and loadCompanyAddress fetch
 * address detail ids 1 and 2.
 */
package com.bravevel.passenger.data.remote;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.api.MainApi;
import com.bravevel.passenger.data.address.AddressDataSource;
import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.data.entity.CarEntity;
import com.bravevel.passenger.data.entity.CityEntity;

import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Server side of address data. Operations that exist only locally are empty here, and some return
 * null instead of an Observable, so callers must check.
 */
@Singleton
public class AddressRemoteSource implements AddressDataSource {
    private MainApi api;

    @Inject
    public AddressRemoteSource(MainApi api){
        this.api=api;
    }

    @Override
    public Observable<List<AddressEntity>> fetchSuggestions(String query) {
        // Forwards the query to getActivityDestList unchanged.
        return api.getActivityDestList(query);

    }

    @Override
    public Observable<List<AddressEntity>> fetchAddressHistory(String city) {
        // Forwards the city to getDefaultDestList.
        return api.getDefaultDestList(city);
    }

    @Override
    public Observable<AddressEntity> loadAddressById(int addressId) {
        return api.getAddressDetail(addressId);
    }

    @Override
    public Observable<List<CarEntity>> loadNearbyCars(String city,double lat,double lng) {
        return api.getAroundCars(city,lat,lng);
    }

    @Override
    public Observable<List<CityEntity>> loadCities() {
        return api.getCityList();
    }

    @Override
    public Observable<AddressEntity> saveAddress(AddressEntity address) {
        // Null province and empty poiId are sent as "", and an empty addressTitle falls back to
        // title: addressTitle "" with title "X" sends "X". A null address throws at the first
        // getter.
        HashMap<String,Object> params=new HashMap<>();
        params.put("type",1);
        params.put("adcode", address.getAdCode());
        String provinceStr=address.getProvince()==null? "" :address.getProvince();
        params.put("province", provinceStr);
        params.put("city", address.getCity());
        params.put("address",address.getAddress());
        params.put("addressTitle", TextUtils.isEmpty(address.getAddressTitle())?address.getTitle():address.getAddressTitle());
        params.put("lng", address.getLng());
        params.put("lat", address.getLat());
        String poiId=(TextUtils.isEmpty(address.getPoiId()))?"":address.getPoiId();
        params.put("poiId", poiId);
        return api.addAddress(params);
    }

    @Override
    public Observable<ArrayList<AddressEntity>> saveAddresses(ArrayList<AddressEntity> addresses) {
        return null;
    }

    @Override
    public Observable<AddressEntity> loadCurrentAddress() {
       // Id 1 matches the type 1 sent by saveAddress.
       return api.getAddressDetail(1);
    }

    @Override
    public Observable<ArrayList<AddressEntity>> loadSavedAddresses() {
        return api.getAddressList();
    }

    @Override
    public Observable<AddressEntity> updateAddress(AddressEntity address) {
        // Same map as saveAddress except type 2; it also goes through addAddress.
        HashMap<String,Object> params=new HashMap<>();
        params.put("type",2);
        params.put("adcode", address.getAdCode());
        String provinceStr=address.getProvince()==null? "" :address.getProvince();
        params.put("province", provinceStr);
        params.put("city", address.getCity());
        params.put("address",address.getAddress());
        params.put("addressTitle", TextUtils.isEmpty(address.getAddressTitle())?address.getTitle():address.getAddressTitle());
        params.put("lng", address.getLng());
        params.put("lat", address.getLat());
        String poiId=(TextUtils.isEmpty(address.getPoiId()))?"":address.getPoiId();
        params.put("poiId", poiId);
        return api.addAddress(params);
    }

    @Override
    public Observable<AddressEntity> loadCompanyAddress() {
        // Id 2 matches the type 2 sent by updateAddress.
        return api.getAddressDetail(2);
    }

    @Override
    public void removeAddress(AddressEntity address) {

    }

    @Override
    public Observable<AddressEntity> loadHomeAddress() {
        // Completes with no item, unlike getLastLocation and getCityName, which return null.
        return Observable.empty();
    }

    @Override
    public void setDefaultAddress(AddressEntity address) {

    }

    @Override
    public Observable<AddressEntity> loadRecentAddress() {
        return Observable.empty();
    }

    @Override
    public Observable<List<AddressEntity>> searchAddresses(String city) {
        return Observable.empty();
    }

    @Override
    public void addRecentAddress(AddressEntity address) {

    }

    @Override
    public void saveLastLocation(LatLng lastCameraCenter) {

    }

    /**
     * Returns null, unlike the methods that return Observable.empty(), so callers must handle both
     * results.
     */
    @Override
    public Observable<LatLng> getLastLocation() {
        return null;
    }

    @Override
    public boolean hasSavedAddress() {
        // Always false.
        return false;
    }

    @Override
    public Observable<String> getCityName() {
        return null;
    }

    @Override
    public void saveSearchKeyword(String keyword) {

    }

    @Override
    public void clearCache() {

    }


}
