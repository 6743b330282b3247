package com.bravevel.passenger.api;

import com.bravevel.network.RequestBean;
import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.passenger.data.entity.BalanceDetailEntity;
import com.bravevel.passenger.data.entity.CashPayEntity;
import com.bravevel.passenger.data.entity.CheckCodeEntity;
import com.bravevel.passenger.data.entity.CouponEntity;
import com.bravevel.passenger.data.entity.CouponPayListEntity;
import com.bravevel.passenger.data.entity.DriverDetailEntity;
import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;
import com.bravevel.passenger.data.entity.OrderEvaluationEntity;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.data.entity.RechargeEntity;
import com.bravevel.passenger.data.entity.SafeEntity;
import com.bravevel.passenger.data.entity.UnReadMsgEntity;
import com.bravevel.passenger.data.entity.UploadLogEntity;
import com.bravevel.passenger.data.entity.WechatEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import e.d_2;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserApi {

    @POST("token/user/info/detail")
    d_2<PassengerEntity> getUserInfo();

    @FormUrlEncoded
    @POST("token/user/coupon/list")
    d_2<List<CouponEntity>> getCouponList(@Field("nowPage") int nowPage);

    @FormUrlEncoded
    @POST("token/user/pay/coupon/list")
    d_2<CouponPayListEntity> getPayCouponList(@Field("nowPage") int nowPage,
                                                  @Field("orderUuid") String orderUuid);

    @POST("token/order/driver/detail")
    d_2<DriverDetailEntity> getDriverDetail(@Query("driverUuid") String driverUuid);

    @POST("driEvaluateList")
    d_2<List<OrderEvaluationEntity>> getDriverEvaluations(@Query("driverUuid") String driverUuid,
                                               @Query("nowPage") int nowPage);

    @FormUrlEncoded
    @POST("token/order/complaint/add")
    d_2<String> submitComplaint(@Field("orderUuid") String orderUuid,
                                          @Field("complainTag") String complainTag,
                                          @Field("complain") String complainMsg);

    @FormUrlEncoded
    @POST("token/logout")
    d_2<String> logout(@FieldMap HashMap<String, Object> args);

    @Multipart
    @POST("token/order/rate/add")
    d_2<String> submitRateOrder(@QueryMap HashMap<String, Object> params,
                                          @Part MultipartBody.Part file);

    @Multipart
    @POST("token/user/info/setting")
    d_2<String> uploadUserAvatar(@Part MultipartBody.Part file);

    @Multipart
    @POST("token/log/local/upload")
    d_2<String> uploadLog(@Part("fileName") RequestBody fileName,
                                    @Part MultipartBody.Part file);

    @POST("token/user/msg/count")
    d_2<UnReadMsgEntity> getUnreadMsgCount();

    @FormUrlEncoded
    @POST("token/user/actMsg/list")
    d_2<List<ActivityCenterEntity>> getActivityMessages(@Field("nowPage") int nowPage);

    @POST("token/user/coupon/release")
    d_2<RequestBean> releaseCoupon(@Query("couponUuid") String couponUuid);

    @FormUrlEncoded
    @POST("token/user/info/setting")
    d_2<String> updateUserInfo(@FieldMap HashMap<String, Object> fields);

    @POST("token/pay/payType/list")
    d_2<List<PayTypeEntity>> getPayTypes();

    @FormUrlEncoded
    @POST("token/user/msg/list")
    d_2<List<ActivityCenterEntity>> getMessageList(@Field("nowPage") int nowPage);

    @FormUrlEncoded
    @POST("token/order/alarm/add")
    d_2<String> addAlarm(@FieldMap HashMap<String, Object> args);

    @POST("config/pass/logBtn")
    d_2<UploadLogEntity> getUploadLogConfig();

    @POST("token/user/info/invoice/list")
    d_2<ArrayList<HistoryInvoiceEntity>> getInvoiceHistory(@Query("nowPage") int nowPage);

    @FormUrlEncoded
    @POST("token/order/rate/add")
    d_2<String> addOrderRate(@FieldMap HashMap<String, Object> args);

    @POST("token/user/safe")
    d_2<SafeEntity> getSafeInfo();

    @POST("token/user/info/balance/list")
    d_2<ArrayList<BalanceDetailEntity>> getBalanceDetails(@Query("nowPage") int nowPage);

    @FormUrlEncoded
    @POST("token/pay/balance/tradeUrl")
    d_2<String> getBalanceTradeUrl(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/pay/alipay/tradeUrl")
    d_2<String> getAlipayTradeUrl(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/pay/wx/tradeUrl")
    d_2<WechatEntity> getWechatTradeUrl(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/info/rechargeSetting/list")
    d_2<List<RechargeEntity>> getRechargeSettings(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/pay/alipay/recharge")
    d_2<String> getAlipayRechargeUrl(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/pay/wx/recharge")
    d_2<WechatEntity> getWechatRechargeInfo(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/info/invoice/add")
    d_2<RequestBean> addInvoice(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/recording")
    d_2<RequestBean> addRecording(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/pay/payType/list")
    d_2<List<PayTypeEntity>> getPayTypesWithParams(@FieldMap HashMap<String, Object> fields);

    @FormUrlEncoded
    @POST("token/redeemCode/redeemCoupon")
    d_2<List<CouponEntity>> redeemCoupon(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/pay/cash")
    d_2<CashPayEntity> cashPay(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/mobile/change")
    d_2<String> changeMobile(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/real/auth")
    d_2<String> realNameAuth(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/idCode/valid")
    d_2<String> validateTokenIdCode(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/password/set")
    d_2<String> setPassword(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/password/change")
    d_2<String> changePassword(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("user/mobile/check")
    d_2<String> checkMobile(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("user/real/check")
    d_2<String> checkRealName(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("user/mobile/findback")
    d_2<String> findBackMobile(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("idCode/valid")
    d_2<CheckCodeEntity> validateIdCode(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("user/password/findback")
    d_2<String> findBackPassword(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/receive/msg")
    d_2<String> receiveMessage(@FieldMap HashMap<String, Object> args);

}
