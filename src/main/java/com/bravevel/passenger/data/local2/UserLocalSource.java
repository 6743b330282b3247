/*
 * Keeps the passenger's login token, current passenger, held passenger and recent-passenger
 * history in memory, with the token and history also written to the preference store. isLoggedIn
 * reads the token from the store through RetrofitRequestTool on every call, and onLogout and
 * clearSession clear it there. The history is loaded from the store on first use into
 * historyPassengers and written back whole after each accepted change. getPassengerList,
 * updatePassenger and clearCache all work on that one field, so a list handed out earlier is the
 * same instance later updates change.
 */
package com.bravevel.passenger.data.local2;

import android.content.Context;
import android.text.TextUtils;

import com.bravevel.network.RequestBean;
import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.data.entity.BalanceDetailEntity;
import com.bravevel.passenger.data.entity.CarTypeEntity;
import com.bravevel.passenger.data.entity.CheckCodeEntity;
import com.bravevel.passenger.data.entity.CouponEntity;
import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;
import com.bravevel.passenger.data.entity.HomeAdEntity;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.data.entity.SafeEntity;
import com.bravevel.passenger.data.entity.UnReadMsgEntity;
import com.bravevel.passenger.data.entity.UpgradeEntity;
import com.bravevel.passenger.data.user.PassengerDataSource;
import com.bravevel.passenger.data.params.SaveInvoiceParams;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.crypto.HashUtil;

import rx.Observable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserLocalSource implements PassengerDataSource {

    /**
     * Preference store behind both the token and the history list; set once by the constructor.
     */
    private PreferenceHelper localCache;

    /**
     * Last request time kept only in memory, so each new instance starts at 0 until
     * setLastRequestTime is called.
     */
    private long sessionTime;

    private long cacheTimestamp;

    /**
     * Snapshot of the token from the last isLoggedIn call; isLoggedIn rereads the store each time,
     * so this copy is never consulted for the answer.
     */
    private String token;

    /**
     * Logged-in passenger set by savePassenger and emitted by refreshSession; updatePassenger
     * reads its encrypted mobile to keep the passenger out of its own history.
     */
    private PassengerEntity currentPassenger;

    /**
     * Passenger held by cachePassenger and served by getCachedPassenger; kept apart from
     * currentPassenger and never written to the store.
     */
    private PassengerEntity pendingPassenger;

    /**
     * In-memory copy of the stored history, newest first and at most ten long; null means not yet
     * loaded or just cleared.
     */
    private List<PassengerEntity> historyPassengers;

    public static final String HISTORY_PASSENGER_KEY = "UserLocalSource#HISTORY_PASSENGER";

    /**
     * Injected with the preference store; every other field starts null or zero.
     */
    @Inject
    public UserLocalSource(PreferenceHelper localCache) {
        this.localCache = localCache;
    }

    @Override
    public Observable<String> requestVerifyCode(String mobile,int type) {
        return null;
    }

    @Override
    public Observable<PassengerEntity> login(String mobile, String identifyCode, String password,Context context) {
        return null;
    }

    @Override
    public Observable<PassengerEntity> refreshSession() {
        // Emits the in-memory passenger without any request; before any savePassenger call the
        // value emitted is null.
        return Observable.just(this.currentPassenger);
    }

    @Override
    public Observable<PassengerEntity> getPassenger() {
        return null;
    }

    @Override
    public void clearSession() {
        // Clears the stored token before dropping the passenger, so the next isLoggedIn reads the
        // cleared store value.
        onLogout();
        this.currentPassenger = null;
    }

    @Override
    public void savePassenger(PassengerEntity passenger) {
        this.currentPassenger = passenger;
    }

    @Override
    public boolean isLoggedIn() {
        // Reads the token from the store on each call, so a token saved or cleared elsewhere is
        // seen at once; a null or empty token counts as logged out.
        token = RetrofitRequestTool.getToken(localCache);
        return !TextUtils.isEmpty(token);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
    }

    @Override
    public Observable<String> getToken() {
        return null;
    }

    @Override
    public Observable<String> checkPhone(String avatarPath) {
        return null;
    }

    @Override
    public Observable<String> postParams(HashMap<String, Object> paramsList) {
        return null;
    }

    @Override
    public long getLastRequestTime() {
        return sessionTime;
    }

    @Override
    public void setLastRequestTime(long time) {
        this.sessionTime = time;
    }

    @Override
    public void onLogout() {
        // Clears the cached copy and saves null to the store, so later isLoggedIn calls read the
        // cleared value.
        this.token = null;
        RetrofitRequestTool.saveToken(localCache, null);
    }

    @Override
    public Observable<List<CarTypeEntity>> getCarTypes(String adCode) {
        return null;
    }

    @Override
    public Observable<String> createOrder(String rideStartAdCode, double startEntityLat, double startEntityLng, long useTime, long duration, boolean isAirport, AddressEntity startAddress, AddressEntity endAddress) {
        return null;
    }

    @Override
    public Observable<RequestBean> saveInvoice(SaveInvoiceParams params) {
        return null;
    }

    @Override
    public Observable<ArrayList<HistoryInvoiceEntity>> getInvoiceHistory(int pageNumber) {
        return null;
    }

    @Override
    public Observable<ArrayList<BalanceDetailEntity>> getBalanceDetails(int pageNumber) {
        return null;
    }

    @Override
    public Observable<ArrayList<HomeAdEntity>> getHomeAds() {
        return null;
    }

    @Override
    public Observable<UnReadMsgEntity> getUnreadMessages() {
        return null;
    }

    @Override
    public Observable<UpgradeEntity> checkUpgrade(String versionName) {
        return null;
    }

    @Override
    public Observable<RequestBean> releaseCoupon(String uuid) {
        return null;
    }

    @Override
    public Observable<RequestBean> submitInvoice(int channel, String version, String brand, String manufacturer) {
        return null;
    }

    @Override
    public Observable<List<PayTypeEntity>> getPayTypes() {
        return null;
    }

    @Override
    public Observable<List<PayTypeEntity>> getPayTypesOf(int payIndex) {
        return null;
    }

    @Override
    public Observable<List<CouponEntity>> getCoupons(String code) {
        return null;
    }

    @Override
    public Observable<SafeEntity> getSafeInfo() {
        return null;
    }

    @Override
    public Observable<String> changeMobile(HashMap<String, Object> paramsMap) {
        return null;
    }

    @Override
    public Observable<String> realNameAuth(HashMap<String, Object> paramsMap) {
        return null;
    }

    @Override
    public Observable<String> validateTokenIdCode(HashMap<String, Object> paramsMap) {
        return null;
    }

    @Override
    public Observable<String> setPassword(HashMap<String, Object> paramsMap) {
        return null;
    }

    @Override
    public Observable<String> changePassword(HashMap<String, Object> paramsMap) {
        return null;
    }

    @Override
    public Observable<String> checkMobile(HashMap<String, Object> paramsMap) {
        return null;
    }

    @Override
    public Observable<String> checkRealName(HashMap<String, Object> paramsMap) {
        return null;
    }

    @Override
    public Observable<String> findBackMobile(HashMap<String, Object> paramsMap) {
        return null;
    }

    @Override
    public Observable<CheckCodeEntity> getCheckCode(HashMap<String, Object> paramsMap) {
        return null;
    }

    @Override
    public Observable<String> findBackPassword(HashMap<String, Object> paramsMap) {
        return null;
    }

    @Override
    public Observable<String> receiveMessage(HashMap<String, Object> paramsMap) {
        return null;
    }

    @Override
    public Observable<List<PassengerEntity>> getPassengerList() {
        // Serves the memory copy when loaded; otherwise loads from the store once and keeps it.
        // When the store has no list this completes with no items instead of emitting an empty
        // list, so subscribers see only completion.
        if (this.historyPassengers != null) {
            return Observable.just(this.historyPassengers);
        } else {
            this.historyPassengers = localCache.getList(HISTORY_PASSENGER_KEY, PassengerEntity.class);
            if (this.historyPassengers != null) {
                return Observable.just(this.historyPassengers);
            } else {
                return Observable.empty();
            }
        }
    }

    @Override
    public void updatePassenger(PassengerEntity passengerEntity) {
        // Same lazy load as getPassengerList, then a fresh empty list when the store has none, so
        // the insert below always has a target.
        if (this.historyPassengers == null) {
            this.historyPassengers = localCache.getList(HISTORY_PASSENGER_KEY, PassengerEntity.class);
        }
        if (this.historyPassengers == null) {
            this.historyPassengers = new ArrayList<>();
        }
        // Precondition: currentPassenger and both mobiles must be non-null, or this throws
        // NullPointerException. The logged-in passenger (its mobile comes encrypted) is never added to its own history.
        if (passengerEntity.getMobile().equals(HashUtil.decrypt(this.currentPassenger.getMobile()))) return;
        // An entry whose plain mobile is already present is left where it is and is not moved to
        // the front.
        for (int i = 0; i < this.historyPassengers.size(); i++) {
            if (passengerEntity.getMobile().equals(this.historyPassengers.get(i).getMobile())) {
                return;
            }
        }
        this.historyPassengers.add(0, passengerEntity);
        // Keep at most ten entries, newest first
        if (this.historyPassengers.size() > 10) {
            // With ten stored entries the insert makes eleven, and index 10 is then the oldest, so
            // one removal brings the size back to ten.
            this.historyPassengers.remove(10);
        }
        // The whole list is written after each accepted insert; the self and duplicate checks
        // return before this and leave the store untouched.
        localCache.putList(HISTORY_PASSENGER_KEY, this.historyPassengers);
    }

    @Override
    public void clearCache() {
        // Nulls the memory copy so the next read goes back to the store, which is emptied in the
        // same call.
        this.historyPassengers = null;
        localCache.putList(HISTORY_PASSENGER_KEY, (List) null);
    }

    @Override
    public Observable<PassengerEntity> getCachedPassenger() {
        // Emits the held passenger or completes empty; reading does not clear it, so every call
        // sees the same value until cachePassenger replaces it.
        return (this.pendingPassenger != null ? Observable.just(pendingPassenger) : Observable.empty());
    }

    @Override
    public void cachePassenger(PassengerEntity passengerEntity) {
        this.pendingPassenger = passengerEntity;
    }
}
