/*
 * Implements the passenger data source contract by forwarding request methods to two API
 * interfaces, MainApi and UserApi, and returning their Observables. Several calls start from the
 * map that UserLocationParams builds and add their own fields; when that builder returns null,
 * those methods return an empty Observable and send nothing. refreshSession shares one cached
 * user-info request among callers for three seconds, and clearSession drops it so the next call
 * issues a new request. The history and held-passenger methods keep no state here and emit
 * nothing.
 */
package com.bravevel.passenger.data.remote2;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.bravevel.network.RequestBean;
import com.bravevel.network.RetrofitUtil;
import com.bravevel.passenger.api.MainApi;
import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.constant.BusinessEntityCache;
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
import com.bravevel.passenger.data.params.UserLocationParams;
import com.bravevel.utils.DeviceTokenUtil;
import com.bravevel.utils.crypto.HashUtil;

import rx.Observable;

import javax.inject.Inject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class UserRemoteSource implements PassengerDataSource {

    /**
     * Used for verification codes, login, car types, fare valuation, home ads and version checks.
     */
    private final MainApi passengerApi;

    /**
     * Used for user info, logout, avatar upload, invoices, balance, messages, coupons, pay types
     * and account security calls.
     */
    private final UserApi passengerService;

    /**
     * Shared replaying user-info request; null before the first refreshSession and after
     * clearSession.
     */
    private Observable<PassengerEntity> cachedPassenger;

    /**
     * Time in milliseconds when cachedPassenger was created; refreshSession compares it against
     * the 3000 ms window to decide reuse.
     */
    private long cacheTimestamp;

    /**
     * Builds the starting argument map for several calls; may return null, and createOrder reads
     * its adcode entry.
     */
    private final UserLocationParams locationParams;

    private final BusinessEntityCache appInfoProvider;

    /**
     * Used only by getDeviceId2 for the telephony service; login uses its own Context argument
     * instead of this field.
     */
    private final Context context;

    @Inject
    UserRemoteSource(MainApi passengerApi,
                     UserApi passengerService,
                     BusinessEntityCache appInfoProvider,
                     Context context,
                     UserLocationParams locationParams) {
        this.passengerApi = passengerApi;
        this.passengerService = passengerService;
        this.context = context;
        this.appInfoProvider = appInfoProvider;
        this.locationParams = locationParams;
    }

    @Override
    public Observable<String> requestVerifyCode(String mobile,int type) {
        return passengerApi.sendIdCode(type, mobile);
    }

    @Override
    public Observable<PassengerEntity> login(String mobile, String identifyCode, String password,Context context) {
        // A null location map makes login complete without emitting and without a request.
        HashMap<String, Object> argMap = locationParams.getLocParamsBuilder();

        if (argMap == null) return Observable.empty();

        argMap.put("deviceType", "1");
        argMap.put("mobile", mobile);
        argMap.put("password", password);
        argMap.put("identifyCode", identifyCode);
        argMap.put("appVersion", "1.1.1");
        // The model and SDK level are joined with a dash, so model X on SDK 30 gives "X - 30".
        argMap.put("deviceVersion", Build.MODEL + " - " + Build.VERSION.SDK_INT);
        argMap.put("deviceToken",DeviceTokenUtil.getDeviceToken(context));
        argMap.put("source",1);

        return passengerApi.login(argMap);
    }

    @Override
    public Observable<PassengerEntity> refreshSession() {
        // Reuses the pending user info request for up to three seconds
        if ((cachedPassenger == null) || (cacheTimestamp + 3000 < System.currentTimeMillis())) {
            // Rechecked under the instance lock so callers racing past the first check create only
            // one request. Example: a request created at t=1000 is reused by calls up to t=4000,
            // and a call at t=4001 creates a new one.
            synchronized (this) {
                if ((cachedPassenger == null) || (cacheTimestamp + 3000 < System.currentTimeMillis())) {
                    cacheTimestamp = System.currentTimeMillis();
                    Observable<PassengerEntity> userInfoApiCall = passengerService.getUserInfo();
                    // cache() replays the emitted result, an error included, to every later
                    // subscriber, so a failed fetch is handed out until the window ends or
                    // clearSession runs.
                    cachedPassenger = userInfoApiCall.cache();
                }
            }
        }
        return cachedPassenger;
    }

    @Override
    public Observable<PassengerEntity> getPassenger() {
        // Issues a new user-info request each time, bypassing the three-second share used by
        // refreshSession.
        return passengerService.getUserInfo();
    }

    @Override
    public void clearSession() {
        // Drops only the shared request; the next refreshSession creates a new one whatever the
        // timestamp says.
        cachedPassenger = null;
    }

    @Override
    public void savePassenger(PassengerEntity passenger) {
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
    }

    @Override
    public Observable<String> getToken() {
        // Sends the location map to the logout endpoint; a null map gives an empty Observable and
        // no request.
        HashMap<String, Object> params = locationParams.getLocParamsBuilder();
        return (params == null ? Observable.empty() : this.passengerService.logout(params));
    }

    @Override
    public Observable<String> checkPhone(String avatarPath) {
        // Wraps the file at avatarPath as a multipart part named avatar for the upload; the path
        // is not checked here before the request is built.
        File avatarFile = new File(avatarPath);
        MultipartBody.Part body = RetrofitUtil.getRequestPart("avatar", avatarFile);
        return passengerService.uploadUserAvatar(body);
    }

    @Override
    public Observable<String> postParams(HashMap<String, Object> paramsList) {
        return passengerService.updateUserInfo(paramsList);
    }

    @Override
    public long getLastRequestTime() {
        return 0L;
    }

    @Override
    public void setLastRequestTime(long time) {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public Observable<List<CarTypeEntity>> getCarTypes(String adCode) {
        return passengerApi.getCarTypeList(adCode);
    }

    @Override
    public Observable<String> createOrder(String count,
                                       double startLongitude,
                                       double startLatitude,
                                       long startTime,
                                       long endTime,
                                       boolean needCoupon,
                                       AddressEntity startAddress,
                                       AddressEntity endAddress) {

        // Precondition: the location map and both addresses must be non-null, as they are read
        // without checks. The adcode comes from the map rather than from an argument, and
        // needCoupon true sends 2, false sends 1.
        HashMap<String, Object> argMap = this.locationParams.getLocParamsBuilder();
        return passengerApi.getFareValuationList(
                count,
                startLongitude,
                startLatitude,
                startTime,
                endTime,
                (String) argMap.get("adcode"),
                needCoupon ? 2 : 1,
                startAddress.getLng(),
                startAddress.getLat(),
                endAddress.getLng(),
                endAddress.getLat());
    }

    @Override
    public Observable<RequestBean> saveInvoice(SaveInvoiceParams params) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", params.getType());
        // Type 1 sends the order uuids and any other type sends the money amount, so exactly one
        // of the two keys is present.
        if (params.getType() == 1) {
            map.put("orderUuids", params.getOrderUuids());
        } else {
            map.put("money", params.getMoney());
        }
        map.put("header", params.getHeader());
        map.put("content", params.getContent());
        map.put("recipient", params.getRecipient());
        map.put("mobile", params.getMobile());
        map.put("area", params.getArea());
        map.put("detailAddress", params.getDetailAddress());
        // Only the e-invoice (passInvoiceType 1) sets these; the paper form leaves them null.
        if (params.getPassInvoiceType() == 1) {
            map.put("headerType", params.getHeaderType());
            map.put("dutyParagraph", params.getDutyParagraph());
            map.put("emailAddress", params.getEmailAddress());
            map.put("passInvoiceType", params.getPassInvoiceType());
        }

        return passengerService.addInvoice(map);
    }

    @Override
    public Observable<ArrayList<HistoryInvoiceEntity>> getInvoiceHistory(int pageNumber) {
        return passengerService.getInvoiceHistory(pageNumber);
    }

    @Override
    public Observable<ArrayList<BalanceDetailEntity>> getBalanceDetails(int pageNumber) {
        return this.passengerService.getBalanceDetails(pageNumber);
    }

    @Override
    public Observable<ArrayList<HomeAdEntity>> getHomeAds() {
        return passengerApi.getHomeAdList();
    }

    @Override
    public Observable<UnReadMsgEntity> getUnreadMessages() {
        return passengerService.getUnreadMsgCount();
    }

    @Override
    public Observable<UpgradeEntity> checkUpgrade(String versionName) {
        // Adds the platform, the given version and a fixed type 1 to the location map; a null map
        // completes with no request.
        HashMap<String, Object> argMap = locationParams.getLocParamsBuilder();
        if (argMap == null) {
            return Observable.empty();
        } else {
            argMap.put("platform", "android");
            argMap.put("versionNo", versionName);
            argMap.put("type", 1);
            return passengerApi.checkVersion(argMap);
        }
    }

    @Override
    public Observable<RequestBean> releaseCoupon(String uuid) {
        return passengerService.releaseCoupon(uuid);
    }

    @Override
    public Observable<RequestBean> submitInvoice(int channel, String version, String brand, String manufacturer) {
        HashMap<String, Object> argMap = locationParams.getLocParamsBuilder();
        if (argMap == null) {
            return Observable.empty();
        } else {
            // Arguments go to keys other than their names: manufacturer to appVersion, brand to
            // deviceVersion, version to deviceToken, and channel is boxed as deviceType.
            argMap.put("deviceType", Integer.valueOf(channel));
            argMap.put("appVersion", manufacturer);
            argMap.put("deviceVersion", brand);
            argMap.put("deviceToken", version);
            return passengerService.addRecording(argMap);
        }

    }

    @Override
    public Observable<List<PayTypeEntity>> getPayTypes() {
        return passengerService.getPayTypes();
    }

    @Override
    public Observable<List<PayTypeEntity>> getPayTypesOf(int payIndex) {
        // Builds a new map holding only the type field, so no location fields go with this
        // request.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", payIndex);
        return passengerService.getPayTypesWithParams(params);
    }

    @Override
    public Observable<List<CouponEntity>> getCoupons(String code) {
        HashMap<String, Object> argMap = locationParams.getLocParamsBuilder();
        if (argMap == null) {
            return Observable.empty();
        } else {
            // The code is sent as redeemCode along with the location fields; a null map above
            // skips the request.
            argMap.put("redeemCode", code);
            return passengerService.redeemCoupon(argMap);
        }
    }

    @Override
    public Observable<SafeEntity> getSafeInfo() {
        return passengerService.getSafeInfo();
    }

    @Override
    public Observable<String> changeMobile(HashMap<String, Object> paramsMap) {
        return passengerService.changeMobile(paramsMap);
    }

    @Override
    public Observable<String> realNameAuth(HashMap<String, Object> paramsMap) {
        return passengerService.realNameAuth(paramsMap);
    }

    @Override
    public Observable<String> validateTokenIdCode(HashMap<String, Object> paramsMap) {
        return passengerService.validateTokenIdCode(paramsMap);
    }

    @Override
    public Observable<String> setPassword(HashMap<String, Object> paramsMap) {
        return passengerService.setPassword(paramsMap);
    }

    @Override
    public Observable<String> changePassword(HashMap<String, Object> paramsMap) {
        return passengerService.changePassword(paramsMap);
    }

    @Override
    public Observable<String> checkMobile(HashMap<String, Object> paramsMap) {
        return passengerService.checkMobile(paramsMap);
    }

    @Override
    public Observable<String> checkRealName(HashMap<String, Object> paramsMap) {
        return passengerService.checkRealName(paramsMap);
    }

    @Override
    public Observable<String> findBackMobile(HashMap<String, Object> paramsMap) {
        return passengerService.findBackMobile(paramsMap);
    }

    @Override
    public Observable<CheckCodeEntity> getCheckCode(HashMap<String, Object> paramsMap) {
        return this.passengerService.validateIdCode(paramsMap);
    }

    @Override
    public Observable<String> findBackPassword(HashMap<String, Object> paramsMap) {
        return passengerService.findBackPassword(paramsMap);
    }

    @Override
    public Observable<String> receiveMessage(HashMap<String, Object> paramsMap) {
        return passengerService.receiveMessage(paramsMap);
    }

    @Override
    public Observable<List<PassengerEntity>> getPassengerList() {
        // The history list lives in the local source; this side completes with no items.
        return Observable.empty();
    }

    @Override
    public void updatePassenger(PassengerEntity passengerEntity) {
    }

    @Override
    public void clearCache() {
    }

    @Override
    public Observable<PassengerEntity> getCachedPassenger() {
        // Completes with no items, since this side holds no passenger for cachePassenger to set.
        return Observable.empty();
    }

    @Override
    public void cachePassenger(PassengerEntity passengerEntity) {

    }

    // Builds the upper-case hash signature of mobile and nonce with the signing key
    public static String signRequest(String mobile, String nonceStr) {
        // The text hashed has the fixed form mobile=M&noncestr=N&key=K; for example mobile 123 and
        // nonce ab give mobile=123&noncestr=ab&key= followed by the key, and the hash is then
        // upper-cased.
        StringBuilder sb = new StringBuilder();
        sb.append("mobile=");
        sb.append(mobile);
        sb.append("&noncestr=");
        sb.append(nonceStr);
        sb.append("&");
        sb.append("key=");
        sb.append("YOUR_SIGN_KEY");
        return HashUtil.hash(sb.toString()).toUpperCase();
    }

    public String getDeviceId2() {
        // Starts empty and stays empty if the telephony lookup throws, for example a
        // SecurityException when the phone-state permission is missing; a null from getDeviceId is
        // returned as is.
        String IMEI = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            IMEI = telephonyManager.getDeviceId();
        } catch (Exception e) {
        }
        return IMEI;
    }
}
