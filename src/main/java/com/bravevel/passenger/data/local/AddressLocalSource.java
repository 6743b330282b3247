/*
 * Keeps address state on the device: home and company entries in preferences with memory copies,
 * per-city history rows in a LitePal table through DataSupport, and a few values held only in
 * memory. Each load method checks its memory field first and falls back to prefs, storing what it
 * read so later calls skip prefs. Every write to home or company sets favoriteAddresses to null so
 * loadSavedAddresses rebuilds it. cachedHistory and cachedCity hold one city's history, filled by
 * searchAddresses and replaced by addRecentAddress.
 */
package com.bravevel.passenger.data.local;

import android.content.ContentValues;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.data.address.AddressDataSource;
import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.data.entity.CarEntity;
import com.bravevel.passenger.data.entity.CityEntity;
import com.bravevel.utils.PreferenceHelper;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.litepal.crud.DataSupport;

@Singleton
public class AddressLocalSource implements AddressDataSource{
    public static final String HOME_ADDRESS="AddressLocalSource#HOME_ADDRESS";
    public static final String COMPANY_ADDRESS="AddressLocalSource#COMPANY_ADDRESS";
    public static final String LAST_CAMERA_CENTER_LAT ="AddressLocalSource#LAST_CAMERA_CENTER_LAT";
    public static final String LAST_CAMERA_CENTER_LNG ="AddressLocalSource#LAST_CAMERA_CENTER_LNG";
    /**
     * Used only by clearCache, which writes a null list under it.
     */
    private static final String HISTORY_ADDRESSES="AddressLocalSource#HISTORY_ADDRESSES";
    /**
     * Cap on the list that addRecentAddress saves and caches.
     */
    private static final int PAGE_SIZE=20;
    /**
     * Set by the constructor and set again by the members injector.
     */
    @Inject
    PreferenceHelper prefs;

    /**
     * History rows for cachedCity, newest first by updateTime; null forces the next
     * searchAddresses to query the table.
     */
    private List<AddressEntity > cachedHistory;

    /**
     * Set only by saveSearchKeyword and read by getCityName; never stored in prefs.
     */
    private String city;
    /**
     * Filled only by getLastLocation from prefs; saveLastLocation writes prefs but leaves this
     * field as it is.
     */
    private LatLng lastCameraCenter;

    /**
     * Set by removeAddress and emitted by loadHomeAddress.
     */
    private AddressEntity pickupAddress;
    /**
     * Set by setDefaultAddress; read by loadRecentAddress and hasSavedAddress.
     */
    private AddressEntity destinationAddress;
    private String cachedCity;
    /**
     * Null means prefs are read on the next loadCurrentAddress; a null read from prefs keeps it
     * null, so prefs are read again next time.
     */
    private AddressEntity homeAddress;
    private AddressEntity companyAddress;
    private ArrayList<AddressEntity> favoriteAddresses;

    @Inject
    public AddressLocalSource(PreferenceHelper prefs){
        this.prefs=prefs;
    }

    /**
     * The five query methods from here to loadCities return null, not an Observable.
     */
    @Override
    public Observable<List<AddressEntity>> fetchSuggestions(String query) {
        return null;
    }

    @Override
    public Observable<List<AddressEntity>> fetchAddressHistory(String query) {
        return null;
    }

    @Override
    public Observable<AddressEntity> loadAddressById(int addressId) {
        return null;
    }

    @Override
    public Observable<List<CarEntity>> loadNearbyCars(String city,double lat,double lng) {
        return null;
    }

    @Override
    public Observable<List<CityEntity>> loadCities() {
        return null;
    }

    /**
     * Writes the home entry to memory and prefs. A null argument clears both, which clearCache
     * relies on. Returns null rather than an Observable.
     */
    @Override
    public Observable<AddressEntity> saveAddress(AddressEntity address) {
        homeAddress=address;
        prefs.put(HOME_ADDRESS,address);
        favoriteAddresses=null;
        return null;
    }

    @Override
    public Observable<ArrayList<AddressEntity>> saveAddresses(ArrayList<AddressEntity> addresses) {

        // Type 1 goes to home and type 2 to company; other types are skipped, and a later entry of
        // the same type overwrites an earlier one. A null list throws in the for-each.
        for(AddressEntity address:addresses){
            if(address.getType()== 1){
                homeAddress=address;
                prefs.put(HOME_ADDRESS,address);
            }else if(address.getType()== 2){
                companyAddress=address;
                prefs.put(COMPANY_ADDRESS,address);
            }
        }
        favoriteAddresses=null;
        return null;
    }

    @Override
    public Observable<AddressEntity> loadCurrentAddress() {
        if(homeAddress!=null){
            return Observable.just(homeAddress);
        }else{
            homeAddress=prefs.get(HOME_ADDRESS, AddressEntity.class);
            return Observable.just(homeAddress);
        }
    }

    @Override
    public Observable<ArrayList<AddressEntity>> loadSavedAddresses() {
        // the Object cast keeps the single-value overload for the whole list
        if(favoriteAddresses!=null){
            return (Observable) Observable.just((Object) favoriteAddresses);
        }else{
            // Built once from the two prefs entries, with home at index 0 and company at index 1.
            // Saves reset this list so the next call rebuilds it.
            favoriteAddresses=new ArrayList<>();
            // Either entry may be whatever prefs returns for a missing key; the list built here
            // always has two elements.
            favoriteAddresses.add(prefs.get(HOME_ADDRESS,AddressEntity.class));
            favoriteAddresses.add(prefs.get(COMPANY_ADDRESS,AddressEntity.class));
            return (Observable) Observable.just((Object) favoriteAddresses);
        }
    }

    /**
     * Writes the company entry to memory and prefs; a null argument clears both, which clearCache
     * relies on. Returns null.
     */
    @Override
    public Observable<AddressEntity> updateAddress(AddressEntity address) {
        companyAddress=address;
        prefs.put(COMPANY_ADDRESS,address);
        favoriteAddresses=null;
        return null;
    }

    /**
     * Same memory-then-prefs lookup as loadCurrentAddress, for the company entry.
     */
    @Override
    public Observable<AddressEntity> loadCompanyAddress() {
        if(companyAddress!=null){
            return Observable.just(companyAddress);
        }else{
            companyAddress=prefs.get(COMPANY_ADDRESS,AddressEntity.class);
            return Observable.just(companyAddress);
        }
    }

    /**
     * Only stores the argument in pickupAddress for loadHomeAddress; no prefs entry or table row
     * is touched.
     */
    @Override
    public void removeAddress(AddressEntity address) {
        pickupAddress=address;
    }

    /**
     * Emits the value from removeAddress, or completes with no item when none was set.
     */
    @Override
    public Observable<AddressEntity> loadHomeAddress() {
        if(pickupAddress!=null){
            return Observable.just(pickupAddress) ;
        }else{
            return Observable.empty();
        }
    }

    @Override
    public void setDefaultAddress(AddressEntity address) {
        destinationAddress=address;
    }

    @Override
    public Observable<AddressEntity> loadRecentAddress() {
        if(destinationAddress!=null){
            return Observable.just(destinationAddress) ;
        }else{
            return Observable.empty();
        }
    }

    @Override
    public Observable<List<AddressEntity>> searchAddresses(String city) {
        // A hit needs both a cached list and the same city; a null city throws at equals.
        if(cachedHistory!=null&&city.equals(cachedCity)){
            return (Observable) Observable.just((Object) cachedHistory);
        }else{
            // cachedCity is set before the query, so it names the city of the list that follows.
            cachedCity=city;
            cachedHistory = DataSupport.order("updateTime desc").where("city=?",city).find(AddressEntity.class);
            if(cachedHistory!=null){
                return (Observable) Observable.just((Object) cachedHistory);
            }else{
                return Observable.empty();
            }
        }
    }

    @Override
    public void addRecentAddress(AddressEntity address) {
        if(address.getCity()==null)return;
        // Loads this city's stored rows newest first; an address with no city is ignored by the
        // return above.
        List<AddressEntity> addresses=DataSupport.order("updateTime desc").where("city=?",address.getCity()).find(AddressEntity.class);
        if(addresses==null){
            addresses=new ArrayList<>();
        }
        address.setTag(null);
        // The fresh timestamp puts this address first under the updateTime desc order.
        address.setUpdateTime(System.currentTimeMillis());
        int i = 0;
        boolean needSave=true;
        for (; i < addresses.size(); i++) {
            // Rows with no addressTitle are matched by title, others by addressTitle.
            if(TextUtils.isEmpty(addresses.get(i).getAddressTitle())){
                if(addresses.get(i).getTitle().equals(address.getTitle())){
                    ContentValues values = new ContentValues();
                    values.put("updateTime", System.currentTimeMillis());
                    // The update matches on title alone, so rows with this title in every city get
                    // the new updateTime.
                    DataSupport.updateAll(AddressEntity.class, values, "title=?", address.getTitle());
                    addresses.remove(i);
                    needSave = false;
                }
            }else{
                if(addresses.get(i).getAddressTitle().equals(address.getAddressTitle())){
                    ContentValues values = new ContentValues();
                    values.put("updateTime", System.currentTimeMillis());
                    DataSupport.updateAll(AddressEntity.class, values, "addressTitle=?", address.getAddressTitle());
                    addresses.remove(i);
                    needSave = false;
                }
            }
        }
        // Index 0 keeps the list newest first, matching the query order.
        addresses.add(0, address);

        // keep at most PAGE_SIZE history entries
        if (addresses.size() > PAGE_SIZE) {
            // Example: 20 stored rows and no match give 21 after the insert, cut to the first 20,
            // which drops the oldest; nothing here deletes rows from the table.
            addresses = new ArrayList<>(addresses.subList(0, PAGE_SIZE));
        }
        // After a match only the timestamp update is written, and the new address exists only in
        // the cached list.
        if(needSave){
            DataSupport.saveAll(addresses);
        }
        cachedHistory=addresses;
    }

    @Override
    public void saveLastLocation(LatLng lastCameraCenter) {
        // Stored as floats, so a latitude near 39.9 is rounded to steps of about 3.8e-6 degrees.
        prefs.put(LAST_CAMERA_CENTER_LAT, (float)lastCameraCenter.latitude);
        prefs.put(LAST_CAMERA_CENTER_LNG, (float)lastCameraCenter.longitude);
    }

    @Override
    public Observable<LatLng> getLastLocation() {
        if(lastCameraCenter!=null){
            return Observable.just(lastCameraCenter);
        }else{
            double lat = prefs.getFloat(LAST_CAMERA_CENTER_LAT).floatValue();
            double lng = prefs.getFloat(LAST_CAMERA_CENTER_LNG).floatValue();
            // a position at about 0,0 counts as not stored
            if(lat*lat<1.0E-7d&&lng*lng<1.0E-8d){
                return Observable.empty();
            }else{
                lastCameraCenter=new LatLng(lat,lng);
                return Observable.just(lastCameraCenter);
            }
        }
    }

    @Override
    public boolean hasSavedAddress() {
        // True when no address has been set through setDefaultAddress.
        return destinationAddress==null;
    }

    @Override
    public Observable<String> getCityName() {
        if(city!= null){
            return Observable.just(city);
        }else{
            return Observable.empty();
        }
    }

    @Override
    public void saveSearchKeyword(String keyword) {
        city=keyword;
    }

    @Override
    public void clearCache() {
        // The null writes clear home and company in memory and prefs. deleteAll removes history
        // rows for every city. The saved list is reset by those writes; the last camera point
        // and city stay in memory.
        saveAddress(null);
        updateAddress(null);
        // Cleared so the next searchAddresses queries the table even for the same cachedCity.
        cachedHistory=null;
        prefs.putList(HISTORY_ADDRESSES,(List<AddressEntity>) null);
        DataSupport.deleteAll(AddressEntity.class);
    }
}
