/*
 * Combines a local and a remote passenger source behind one PassengerDataSource. Network
 * operations go to the remote source, and local state (the login flag, the last request time, the
 * passenger list and the cache) goes to the local source. login and getPassenger write server
 * results back locally. refreshSession uses the login state and the refreshing flag to choose
 * between cache-then-server, server-only, or nothing. After login, credentials are written to the
 * injected PreferenceHelper through RetrofitRequestTool, and a PaymentEvent is posted on the
 * default EventBus.
 */
package com.bravevel.passenger.data.user;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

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
import com.bravevel.passenger.data.params.SaveInvoiceParams;
import com.bravevel.passenger.data.local2.UserLocalSource;
import com.bravevel.passenger.data.remote2.UserRemoteSource;
import com.bravevel.passenger.event.PaymentEvent;
import com.bravevel.utils.PreferenceHelper;
import rx.Observable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p> 用户仓库 </p>
 */
@Singleton
public class PassengerRepository implements PassengerDataSource {

    /**
     * Declared as the interface type but constructed from UserLocalSource. isLoggedIn,
     * getLastRequestTime and the cache methods read only from it.
     */
    private final PassengerDataSource localSource;

    /**
     * Constructed from UserRemoteSource, and most request methods are one-line delegations to it.
     */
    private final PassengerDataSource remoteSource;

    /**
     * 刷新状态标识
     */
    private boolean refreshing = false;

    /**
     * Preference store into which RetrofitRequestTool writes the token, uuid and phone after
     * login. Because setStore replaces it, later logins write into the new store.
     */
    private PreferenceHelper store;

    @Inject
    public PassengerRepository(UserLocalSource localSource,
                               UserRemoteSource remoteSource,
                               PreferenceHelper store) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        this.store = store;
    }

    /**
     * Exposes the same PreferenceHelper that persistPassenger writes credentials into.
     */
    public PreferenceHelper getStore() {
        return store;
    }

    public void setStore(PreferenceHelper store) {
        this.store = store;
    }

    @Override
    public Observable<String> requestVerifyCode(String mobile, int smsType) {
        return remoteSource.requestVerifyCode(mobile, smsType);
    }

    @Override
    public Observable<PassengerEntity> login(String mobile, String code, String jPushId, Context context) {
        // doOnNext runs persistPassenger for each emitted passenger before downstream subscribers
        // receive it. Nothing is saved if the login errors, and nothing runs until someone
        // subscribes.
        return remoteSource.login(mobile, code, jPushId, context).doOnNext(this::persistPassenger);
    }

    /**
     * passenger must not be null, since its token, uuid and mobile are read directly. The local
     * save comes first, then the token, uuid and phone go into store, and only after that is
     * PaymentEvent(1) posted on EventBus.
     */
    private void persistPassenger(PassengerEntity passenger) {
        localSource.savePassenger(passenger);
        saveToken(passenger.getToken());

        RetrofitRequestTool.saveUuid(store, passenger.getUuid());
        RetrofitRequestTool.savePhone(store, passenger.getMobile());
        EventBus.getDefault().post(new PaymentEvent(PaymentEvent.PAYMENT_CODE_1));
    }

    private void saveToken(String token) {
        // The token is persisted through RetrofitRequestTool and the current store, not through
        // the local source.
        RetrofitRequestTool.saveToken(store, token);
    }


    @Override
    public Observable<PassengerEntity> refreshSession() {
        // When logged out, neither source is asked and Observable.empty() is returned.
        if (!isLoggedIn()) {
            // Observable.empty completes immediately, so subscribers get onCompleted but never
            // onNext.
            return Observable.empty();
        }
        // While refreshing is true, the local copy is skipped and only the remote observable is
        // returned, with its result neither saved locally nor filtered for nulls.
        if (refreshing) {
            return remoteSource.refreshSession();
        }
        // Otherwise the local and remote results are both passed to Observable.concat. Remote
        // results are handed to localSource.savePassenger, Throwable::printStackTrace is given to
        // doOnError, and isNotNull is passed to filter.
        return Observable.concat(
                localSource.refreshSession(),
                remoteSource.refreshSession().doOnNext(localSource::savePassenger).doOnError(Throwable::printStackTrace)
        ).filter(PassengerRepository::isNotNull);
    }

    /**
     * Filter predicate for refreshSession. concat emits the local result first and subscribes to
     * the remote one only after the local one completes, and any null item from either is dropped
     * here. It returns a boxed Boolean to match the Func1 signature that filter takes.
     */
    private static Boolean isNotNull(PassengerEntity entity) {
        return entity != null;
    }

    @Override
    public Observable<PassengerEntity> getPassenger() {
        // Each server result is saved to the local source before subscribers receive it.
        return remoteSource.getPassenger().doOnNext(localSource::savePassenger);
    }

    @Override
    public void savePassenger(PassengerEntity passenger) {

    }

    @Override
    public void clearSession() {
        // Both sources are cleared, remote first and then local, and the local one is what
        // isLoggedIn reads.
        remoteSource.clearSession();
        localSource.clearSession();
    }


    @Override
    public boolean isLoggedIn() {
        // Login state comes only from the local source, and refreshSession and getToken check it
        // first.
        return localSource.isLoggedIn();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // This is a plain field write. It affects the next refreshSession call, not observables
        // that refreshSession has already returned.
        this.refreshing = refreshing;
    }

    @Override
    public Observable<String> getToken() {
        // The token is read from the remote source only while logged in; otherwise the Observable
        // completes with no item.
        return isLoggedIn() ? remoteSource.getToken() : Observable.empty();
    }

    @Override
    public Observable<String> checkPhone(String mobile) {
        return remoteSource.checkPhone(mobile);
    }

    @Override
    public Observable<String> postParams(HashMap<String, Object> params) {
        return remoteSource.postParams(params);
    }

    @Override
    public long getLastRequestTime() {
        // The last request time lives in the local source, and setLastRequestTime writes to the
        // same place.
        return localSource.getLastRequestTime();
    }

    @Override
    public void setLastRequestTime(long time) {
        localSource.setLastRequestTime(time);
    }

    @Override
    public void onLogout() {

    }

    @Override
    public Observable<List<CarTypeEntity>> getCarTypes(String cityCode) {
        return remoteSource.getCarTypes(cityCode);
    }

    @Override
    public Observable<String> createOrder(String type,
                                   double latitude,
                                   double longitude,
                                   long departureTime,
                                   long endTime,
                                   boolean reserved,
                                   AddressEntity sourceAddress,
                                   AddressEntity destinationAddress) {
        // Arguments reach the remote source in the same order with no checks here; for example, an
        // endTime earlier than departureTime is passed through as given.
        return remoteSource.createOrder(type,
                latitude,
                longitude,
                departureTime,
                endTime,
                reserved,
                sourceAddress,
                destinationAddress);
    }

    @Override
    public Observable<RequestBean> saveInvoice(SaveInvoiceParams invoiceParams) {
        return remoteSource.saveInvoice(invoiceParams);
    }

    @Override
    public Observable<ArrayList<HistoryInvoiceEntity>> getInvoiceHistory(int nowPage) {
        return remoteSource.getInvoiceHistory(nowPage);
    }

    @Override
    public Observable<ArrayList<BalanceDetailEntity>> getBalanceDetails(int nowPage) {
        return remoteSource.getBalanceDetails(nowPage);
    }

    @Override
    public Observable<ArrayList<HomeAdEntity>> getHomeAds() {
        return remoteSource.getHomeAds();
    }

    @Override
    public Observable<UnReadMsgEntity> getUnreadMessages() {
        return remoteSource.getUnreadMessages();
    }

    @Override
    public Observable<UpgradeEntity> checkUpgrade(String version) {
        return remoteSource.checkUpgrade(version);
    }

    @Override
    public Observable<List<PassengerEntity>> getPassengerList() {
        // The passenger list, update, cache and cached-read members are local-only and never touch
        // the remote source.
        return localSource.getPassengerList();
    }

    @Override
    public void updatePassenger(PassengerEntity passengerEntity) {
        localSource.updatePassenger(passengerEntity);
    }

    @Override
    public void clearCache() {
        localSource.clearCache();
    }

    @Override
    public Observable<PassengerEntity> getCachedPassenger() {
        return localSource.getCachedPassenger();
    }

    @Override
    public void cachePassenger(PassengerEntity passenger) {
        localSource.cachePassenger(passenger);
    }

    @Override
    public Observable<RequestBean> releaseCoupon(String orderId) {
        // The coupon, invoice, payment-type and account-security requests from here on are direct
        // remote delegations with no local caching.
        return remoteSource.releaseCoupon(orderId);
    }

    @Override
    public Observable<RequestBean> submitInvoice(int invoiceId,
                                          String invoiceTitle,
                                          String invoiceNumber,
                                          String email) {
        return remoteSource.submitInvoice(invoiceId,
                invoiceTitle,
                invoiceNumber,
                email);
    }

    @Override
    public Observable<List<PayTypeEntity>> getPayTypes() {
        return remoteSource.getPayTypes();
    }

    @Override
    public Observable<List<PayTypeEntity>> getPayTypesOf(int payType) {
        return remoteSource.getPayTypesOf(payType);
    }

    @Override
    public Observable<List<CouponEntity>> getCoupons(String couponStatus) {
        return remoteSource.getCoupons(couponStatus);
    }

    @Override
    public Observable<SafeEntity> getSafeInfo() {
        return remoteSource.getSafeInfo();
    }

    @Override
    public Observable<String> changeMobile(HashMap<String, Object> params) {
        return remoteSource.changeMobile(params);
    }

    @Override
    public Observable<String> realNameAuth(HashMap<String, Object> params) {
        return remoteSource.realNameAuth(params);
    }

    @Override
    public Observable<String> validateTokenIdCode(HashMap<String, Object> params) {
        return remoteSource.validateTokenIdCode(params);
    }

    @Override
    public Observable<String> setPassword(HashMap<String, Object> params) {
        return remoteSource.setPassword(params);
    }

    @Override
    public Observable<String> changePassword(HashMap<String, Object> params) {
        return remoteSource.changePassword(params);
    }

    @Override
    public Observable<String> checkMobile(HashMap<String, Object> params) {
        return remoteSource.checkMobile(params);
    }

    @Override
    public Observable<String> checkRealName(HashMap<String, Object> params) {
        return remoteSource.checkRealName(params);
    }

    @Override
    public Observable<String> findBackMobile(HashMap<String, Object> params) {
        return remoteSource.findBackMobile(params);
    }

    @Override
    public Observable<CheckCodeEntity> getCheckCode(HashMap<String, Object> params) {
        return remoteSource.getCheckCode(params);
    }

    @Override
    public Observable<String> findBackPassword(HashMap<String, Object> params) {
        return remoteSource.findBackPassword(params);
    }

    @Override
    public Observable<String> receiveMessage(HashMap<String, Object> params) {
        return remoteSource.receiveMessage(params);
    }

}
