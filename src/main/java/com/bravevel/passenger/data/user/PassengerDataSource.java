/*
 * Declares the passenger contract that PassengerRepository implements over a local and a remote
 * source, which are themselves held as this type. It covers session state, login and verification,
 * profile caching, orders, invoices, balances, payment types, coupons and account-security
 * requests. Data comes back as rx Observables, while session flags and timestamps are plain
 * synchronous getters and setters.
 */
package com.bravevel.passenger.data.user;

import android.content.Context;

import com.bravevel.network.RequestBean;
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
import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface PassengerDataSource {

    void clearSession();

    /**
     * PassengerRepository reads this from the local source and uses it to gate refreshSession and
     * getToken.
     */
    boolean isLoggedIn();

    /**
     * In PassengerRepository, true makes the next refreshSession call go to the remote source
     * alone and skip the local copy.
     */
    void setRefreshing(boolean refreshing);

    /**
     * PassengerRepository completes with no item when isLoggedIn is false.
     */
    Observable<String> getToken();

    Observable<String> requestVerifyCode(String phone, int smsType);

    /**
     * PassengerRepository, for each emitted passenger, saves it locally, stores its token, uuid
     * and mobile, then posts a payment event.
     */
    Observable<PassengerEntity> login(String mobile, String code, String pushId, Context context);

    Observable<String> checkPhone(String mobile);

    Observable<String> postParams(HashMap<String, Object> params);

    /**
     * PassengerRepository serves both last-request-time members from the local source.
     */
    long getLastRequestTime();

    void setLastRequestTime(long time);

    void savePassenger(PassengerEntity passenger);

    void onLogout();

    Observable<List<CarTypeEntity>> getCarTypes(String cityCode);

    /**
     * PassengerRepository forwards every argument to the remote source in the same order.
     */
    Observable<String> createOrder(String type,
                            double latitude,
                            double longitude,
                            long departureTime,
                            long endTime,
                            boolean reserved,
                            AddressEntity sourceAddress,
                            AddressEntity destinationAddress);

    Observable<RequestBean> saveInvoice(SaveInvoiceParams invoiceParams);

    /**
     * PassengerRepository fetches from the remote source and saves each result into the local
     * source before emitting it.
     */
    Observable<PassengerEntity> getPassenger();

    /**
     * PassengerRepository passes nowPage through unchanged to the remote source, as it does for
     * getBalanceDetails.
     */
    Observable<ArrayList<HistoryInvoiceEntity>> getInvoiceHistory(int nowPage);

    Observable<ArrayList<BalanceDetailEntity>> getBalanceDetails(int nowPage);

    Observable<ArrayList<HomeAdEntity>> getHomeAds();

    Observable<UnReadMsgEntity> getUnreadMessages();

    Observable<UpgradeEntity> checkUpgrade(String version);

    /**
     * PassengerRepository returns Observable.empty() here when logged out, without asking either
     * source.
     */
    Observable<PassengerEntity> refreshSession();

    /**
     * PassengerRepository serves getPassengerList, updatePassenger, clearCache, getCachedPassenger
     * and cachePassenger from the local source only.
     */
    Observable<List<PassengerEntity>> getPassengerList();

    void updatePassenger(PassengerEntity passengerEntity);

    void clearCache();

    Observable<PassengerEntity> getCachedPassenger();

    void cachePassenger(PassengerEntity passenger);

    Observable<RequestBean> releaseCoupon(String orderId);

    Observable<RequestBean> submitInvoice(int invoiceId, String invoiceTitle, String invoiceNumber, String email);

    Observable<List<PayTypeEntity>> getPayTypes();

    Observable<List<PayTypeEntity>> getPayTypesOf(int payType);

    Observable<List<CouponEntity>> getCoupons(String couponStatus);

    Observable<SafeEntity> getSafeInfo();

    /**
     * PassengerRepository passes each of these params maps to the remote source unchanged.
     */
    Observable<String> changeMobile(HashMap<String, Object> params);

    Observable<String> realNameAuth(HashMap<String, Object> params);

    Observable<String> validateTokenIdCode(HashMap<String, Object> params);

    Observable<String> setPassword(HashMap<String, Object> params);

    Observable<String> changePassword(HashMap<String, Object> params);

    Observable<String> checkMobile(HashMap<String, Object> params);

    Observable<String> checkRealName(HashMap<String, Object> params);


    Observable<String> findBackMobile(HashMap<String, Object> params);

    Observable<CheckCodeEntity> getCheckCode(HashMap<String, Object> params);

    Observable<String> findBackPassword(HashMap<String, Object> params);

    Observable<String> receiveMessage(HashMap<String, Object> params);
}
