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
import e.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Passenger session, order, invoice and form calls. In PassengerRepository, login state, the last
 * request time and the passenger cache come from the local source, and most other calls go to the
 * remote one.
 */
public interface PassengerDataSource {

    void clearSession();

    boolean isLoggedIn();

    /**
     * When true, PassengerRepository.refreshSession asks only the remote source and skips the
     * local one.
     */
    void setRefreshing(boolean refreshing);

    /**
     * PassengerRepository requests the token remotely only while logged in.
     */
    d_2<String> getToken();

    d_2<String> requestVerifyCode(String phone, int smsType);

    d_2<PassengerEntity> login(String mobile, String code, String pushId, Context context);

    d_2<String> checkPhone(String mobile);

    d_2<String> postParams(HashMap<String, Object> params);

    long getLastRequestTime();

    void setLastRequestTime(long time);

    void savePassenger(PassengerEntity passenger);

    void onLogout();

    d_2<List<CarTypeEntity>> getCarTypes(String cityCode);

    d_2<String> createOrder(String type,
                            double latitude,
                            double longitude,
                            long departureTime,
                            long endTime,
                            boolean reserved,
                            AddressEntity sourceAddress,
                            AddressEntity destinationAddress);

    d_2<RequestBean> saveInvoice(SaveInvoiceParams invoiceParams);

    d_2<PassengerEntity> getPassenger();

    d_2<ArrayList<HistoryInvoiceEntity>> getInvoiceHistory(int nowPage);

    d_2<ArrayList<BalanceDetailEntity>> getBalanceDetails(int nowPage);

    d_2<ArrayList<HomeAdEntity>> getHomeAds();

    d_2<UnReadMsgEntity> getUnreadMessages();

    d_2<UpgradeEntity> checkUpgrade(String version);

    /**
     * PassengerRepository returns d_2.c() here when logged out, without asking either source.
     */
    d_2<PassengerEntity> refreshSession();

    d_2<List<PassengerEntity>> getPassengerList();

    void updatePassenger(PassengerEntity passengerEntity);

    void clearCache();

    d_2<PassengerEntity> getCachedPassenger();

    void cachePassenger(PassengerEntity passenger);

    d_2<RequestBean> cancelOrder(String orderId);

    d_2<RequestBean> submitInvoice(int invoiceId, String invoiceTitle, String invoiceNumber, String email);

    d_2<List<PayTypeEntity>> getPayTypes();

    d_2<List<PayTypeEntity>> getPayTypesOf(int payType);

    d_2<List<CouponEntity>> getCoupons(String couponStatus);

    d_2<SafeEntity> getSafeInfo();

    /**
     * PassengerRepository passes each submit*Form params map to the remote source unchanged.
     */
    d_2<String> submitOrderForm(HashMap<String, Object> params);

    d_2<String> submitPayForm(HashMap<String, Object> params);

    d_2<String> submitRideForm(HashMap<String, Object> params);

    d_2<String> submitFeedbackForm(HashMap<String, Object> params);

    d_2<String> submitProfileForm(HashMap<String, Object> params);

    d_2<String> submitCarForm(HashMap<String, Object> params);

    d_2<String> submitTripForm(HashMap<String, Object> params);


    d_2<String> submitBindForm(HashMap<String, Object> params);

    d_2<CheckCodeEntity> getCheckCode(HashMap<String, Object> params);

    d_2<String> submitPasswordForm(HashMap<String, Object> params);

    d_2<String> submitAvatarForm(HashMap<String, Object> params);
}
