/*
 * Declares Retrofit calls for the signed-in passenger's account: profile and avatar, coupons,
 * messages, complaints and ratings, payments and recharge, invoices, emergency contacts, passwords
 * and mobile changes, and the prize draw. Every POST resolves against the Retrofit base URL and
 * sends its request only when the returned Observable is subscribed. Paths under token/ sit beside
 * a few without that prefix, such as the user/ checks and idCode/valid. Several paths are declared
 * twice, once as a form and once as multipart or without a body.
 */
package com.bravevel.passenger.api;

import com.bravevel.network.RequestBean;
import com.bravevel.passenger.data.entity.ActivityCenterEntity;
import com.bravevel.passenger.data.entity.AwardLuckEntity;
import com.bravevel.passenger.data.entity.BalanceDetailEntity;
import com.bravevel.passenger.data.entity.CashPayEntity;
import com.bravevel.passenger.data.entity.CheckCodeEntity;
import com.bravevel.passenger.data.entity.CouponEntity;
import com.bravevel.passenger.data.entity.CouponPayListEntity;
import com.bravevel.passenger.data.entity.DriverDetailEntity;
import com.bravevel.passenger.data.entity.GoldBillEntity;
import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;
import com.bravevel.passenger.data.entity.JackPotEntity;
import com.bravevel.passenger.data.entity.LiaisonEntity;
import com.bravevel.passenger.data.entity.OrderEvaluationEntity;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.entity.PayTypeEntity;
import com.bravevel.passenger.data.entity.PrizeEntity;
import com.bravevel.passenger.data.entity.PrizeLuckEntity;
import com.bravevel.passenger.data.entity.ReceiAddrEntity;
import com.bravevel.passenger.data.entity.RechargeEntity;
import com.bravevel.passenger.data.entity.SafeEntity;
import com.bravevel.passenger.data.entity.UnReadMsgEntity;
import com.bravevel.passenger.data.entity.UploadLogEntity;
import com.bravevel.passenger.data.entity.WechatEntity;
import com.bravevel.passenger.module.vo.QAReplyVO;
import com.bravevel.passenger.module.vo.ReplayDetailVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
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
    Observable<PassengerEntity> getUserInfo();

    /**
     * Paging calls here send nowPage as a form field, while getInvoiceHistory and
     * getBalanceDetails put it in the query string.
     */
    @FormUrlEncoded
    @POST("token/user/coupon/list")
    Observable<List<CouponEntity>> getCouponList(@Field("nowPage") int nowPage);

    /**
     * Both values are form fields; a null orderUuid is left out of the body rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("token/user/pay/coupon/list")
    Observable<CouponPayListEntity> getPayCouponList(@Field("nowPage") int nowPage,
                                                  @Field("orderUuid") String orderUuid);

    @POST("token/order/driver/detail")
    Observable<DriverDetailEntity> getDriverDetail(@Query("driverUuid") String driverUuid);

    /**
     * The driver id and page both go in the query string of an otherwise empty POST.
     */
    @POST("driEvaluateList")
    Observable<List<OrderEvaluationEntity>> getDriverEvaluations(@Query("driverUuid") String driverUuid,
                                               @Query("nowPage") int nowPage);

    /**
     * The complaint text is sent under the name complain, and a null tag or text is omitted from
     * the form.
     */
    @FormUrlEncoded
    @POST("token/order/complaint/add")
    Observable<String> submitComplaint(@Field("orderUuid") String orderUuid,
                                          @Field("complainTag") String complainTag,
                                          @Field("complain") String complainMsg);

    @FormUrlEncoded
    @POST("token/logout")
    Observable<String> logout(@FieldMap HashMap<String, Object> args);

    /**
     * This multipart request puts its params in the query string and sends the file as its single
     * part; addOrderRate posts to the same path as a plain form.
     */
    @Multipart
    @POST("token/order/rate/add")
    Observable<String> submitRateOrder(@QueryMap HashMap<String, Object> params,
                                          @Part MultipartBody.Part file);

    /**
     * Shares its path with updateUserInfo: this one sends only the file part, the other only form
     * fields.
     */
    @Multipart
    @POST("token/user/info/setting")
    Observable<String> uploadUserAvatar(@Part MultipartBody.Part file);

    /**
     * fileName is sent as its own named part beside the file part, not in the URL.
     */
    @Multipart
    @POST("token/log/local/upload")
    Observable<String> uploadLog(@Part("fileName") RequestBody fileName,
                                    @Part MultipartBody.Part file);

    @POST("token/user/msg/count")
    Observable<UnReadMsgEntity> getUnreadMsgCount();

    @FormUrlEncoded
    @POST("token/user/actMsg/list")
    Observable<List<ActivityCenterEntity>> getActivityMessages(@Field("nowPage") int nowPage);

    /**
     * Returns the network RequestBean rather than an entity, like addInvoice and addRecording.
     */
    @POST("token/user/coupon/release")
    Observable<RequestBean> releaseCoupon(@Query("couponUuid") String couponUuid);

    @FormUrlEncoded
    @POST("token/user/info/setting")
    Observable<String> updateUserInfo(@FieldMap HashMap<String, Object> fields);

    /**
     * getPayTypesWithParams posts to the same path with form fields; this variant sends no body.
     */
    @POST("token/pay/payType/list")
    Observable<List<PayTypeEntity>> getPayTypes();

    @FormUrlEncoded
    @POST("token/user/msg/list")
    Observable<List<ActivityCenterEntity>> getMessageList(@Field("nowPage") int nowPage);

    @FormUrlEncoded
    @POST("token/order/alarm/add")
    Observable<String> addAlarm(@FieldMap HashMap<String, Object> args);

    @POST("config/pass/logBtn")
    Observable<UploadLogEntity> getUploadLogConfig();

    /**
     * nowPage goes in the query string here, not as a form field.
     */
    @POST("token/user/info/invoice/list")
    Observable<ArrayList<HistoryInvoiceEntity>> getInvoiceHistory(@Query("nowPage") int nowPage);

    @FormUrlEncoded
    @POST("token/order/rate/add")
    Observable<String> addOrderRate(@FieldMap HashMap<String, Object> args);

    @POST("token/user/safe")
    Observable<SafeEntity> getSafeInfo();

    @POST("token/user/info/balance/list")
    Observable<ArrayList<BalanceDetailEntity>> getBalanceDetails(@Query("nowPage") int nowPage);

    /**
     * The three tradeUrl calls take the same kind of map; the Alipay and balance ones return a
     * String, while WeChat returns a WechatEntity.
     */
    @FormUrlEncoded
    @POST("token/pay/balance/tradeUrl")
    Observable<String> getBalanceTradeUrl(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/pay/alipay/tradeUrl")
    Observable<String> getAlipayTradeUrl(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/pay/wx/tradeUrl")
    Observable<WechatEntity> getWechatTradeUrl(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/info/rechargeSetting/list")
    Observable<List<RechargeEntity>> getRechargeSettings(@FieldMap HashMap<String, Object> args);

    /**
     * Recharge follows the tradeUrl pattern: a String for Alipay and a WechatEntity for WeChat.
     */
    @FormUrlEncoded
    @POST("token/pay/alipay/recharge")
    Observable<String> getAlipayRechargeUrl(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/pay/wx/recharge")
    Observable<WechatEntity> getWechatRechargeInfo(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/info/invoice/add")
    Observable<RequestBean> addInvoice(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/recording")
    Observable<RequestBean> addRecording(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/pay/payType/list")
    Observable<List<PayTypeEntity>> getPayTypesWithParams(@FieldMap HashMap<String, Object> fields);

    @FormUrlEncoded
    @POST("token/redeemCode/redeemCoupon")
    Observable<List<CouponEntity>> redeemCoupon(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/pay/cash")
    Observable<CashPayEntity> cashPay(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/mobile/change")
    Observable<String> changeMobile(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/real/auth")
    Observable<String> realNameAuth(@FieldMap HashMap<String, Object> args);

    /**
     * Posts under token/ and returns a String, while validateIdCode posts to idCode/valid and
     * returns a CheckCodeEntity.
     */
    @FormUrlEncoded
    @POST("token/idCode/valid")
    Observable<String> validateTokenIdCode(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/password/set")
    Observable<String> setPassword(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/password/change")
    Observable<String> changePassword(@FieldMap HashMap<String, Object> args);

    /**
     * These user/ checks and findback calls carry no token/ prefix in their paths.
     */
    @FormUrlEncoded
    @POST("user/mobile/check")
    Observable<String> checkMobile(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("user/real/check")
    Observable<String> checkRealName(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("user/mobile/findback")
    Observable<String> findBackMobile(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("idCode/valid")
    Observable<CheckCodeEntity> validateIdCode(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("user/password/findback")
    Observable<String> findBackPassword(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/receive/msg")
    Observable<String> receiveMessage(@FieldMap HashMap<String, Object> args);

    /**
     * Lists contacts with an empty POST; add and update take a map, and delete takes only a uuid.
     */
    @POST("token/user/liaison/list")
    Observable<List<LiaisonEntity>> getLiaisonList();

    @FormUrlEncoded
    @POST("token/user/liaison/add")
    Observable<String> addLiaison(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("token/user/liaison/update")
    Observable<String> updateLiaison(@FieldMap HashMap<String, Object> args);

    /**
     * Deletes by one uuid form field instead of a map; a null uuid sends an empty form.
     */
    @FormUrlEncoded
    @POST("token/user/liaison/delete")
    Observable<String> deleteLiaison(@Field("uuid") String uuid);

    /**
     * The reply is declared as a boxed Integer, as getGoldNum's is a Double, rather than an
     * entity.
     */
    @POST("token/award/drawTimes")
    Observable<Integer> getDrawCount();

    @POST("token/award/jackpot")
    Observable<List<JackPotEntity>> getJackpotList();

    @FormUrlEncoded
    @POST("token/award/luckList")
    Observable<List<PrizeLuckEntity>> getLuckList(@Field("nowPage") int nowPage);

    /**
     * Takes no input and returns one AwardLuckEntity per call.
     */
    @POST("token/award/draw")
    Observable<AwardLuckEntity> luckDraw();

    @POST("token/award/gold")
    Observable<Double> getGoldNum();

    @FormUrlEncoded
    @POST("token/award/prizeList")
    Observable<List<PrizeEntity>> getPrizeList(@Field("nowPage") int nowPage);

    @POST("token/award/address")
    Observable<ReceiAddrEntity> getReceiveAddress();

    @FormUrlEncoded
    @POST("token/award/address/save")
    Observable<ReceiAddrEntity> saveReceiveAddress(@FieldMap HashMap<String, Object> args);

    /**
     * type and nowPage are both ints, so both are always sent.
     */
    @FormUrlEncoded
    @POST("token/award/goldBill")
    Observable<List<GoldBillEntity>> getGoldBill(@Field("type") int type, @Field("nowPage") int nowPage);

    /**
     * Replies are paged by nowPage for one order; getQAReplyDetail takes only the order id.
     */
    @FormUrlEncoded
    @POST("token/order/complaint/replies")
    Observable<List<QAReplyVO>> getQAReplies(@Field("orderUuid") String orderUuid, @Field("nowPage") int nowPage);

    @FormUrlEncoded
    @POST("token/order/complaint/detail")
    Observable<ReplayDetailVO> getQAReplyDetail(@Field("orderUuid") String orderUuid);
}
