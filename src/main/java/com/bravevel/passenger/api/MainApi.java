/*
 * Declares the Retrofit calls for shared passenger data: login and verification codes, cities and
 * businesses, nearby cars and fare estimates, tags, ads, addresses, feedback and version checks.
 * Every call is a POST whose relative path resolves against the base URL of the Retrofit instance
 * that creates this interface. Each returns an RxJava Observable that sends its request only when
 * subscribed. @Query values travel in the URL, @Field and @FieldMap values in a form body, and
 * multipart calls mix the two.
 */
package com.bravevel.passenger.api;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.CarEntity;
import com.bravevel.passenger.data.entity.CarTypeEntity;
import com.bravevel.passenger.data.entity.CityEntity;
import com.bravevel.passenger.data.entity.CustomEntity;
import com.bravevel.passenger.data.entity.FeedbackEntity;
import com.bravevel.passenger.data.entity.HomeAdEntity;
import com.bravevel.passenger.data.entity.OpenListEntity;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.entity.PoAddEntity;
import com.bravevel.passenger.data.entity.SysConfigEntity;
import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.data.entity.UpgradeEntity;
import com.bravevel.passenger.data.entity.WxUserEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MainApi {

    @POST("common/tag/cancel/list")
    Observable<List<TagEntity>> getCancelTagList();

    /**
     * Although this is a POST, the type goes in the query string and the body stays empty; for
     * example, type 1 gives token/user/address/detail?type=1.
     */
    @POST("token/user/address/detail")
    Observable<AddressEntity> getAddressDetail(@Query("type") int type);

    @FormUrlEncoded
    @POST("common/idCode/send")
    Observable<String> sendIdCode(@Field("type") int type, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("login")
    Observable<PassengerEntity> login(@FieldMap HashMap<String, Object> fields);

    @POST("common/auth/busi/list")
    Observable<List<BusinessEntity>> getBusinessList(@Query("adcode") String adcode);

    /**
     * The Java names lon and lat map to the wire names lng and lat, so renaming the parameters
     * changes nothing sent.
     */
    @POST("common/map/around")
    Observable<List<CarEntity>> getAroundCars(@Query("busiUuid") String busiUuid,
                                               @Query("lng") double lon,
                                               @Query("lat") double lat);

    /**
     * All eleven values go into the query string in this order, with doubles and longs as their
     * plain string forms, so 31.2 is sent as 31.2.
     */
    @POST("order/valuationFare/list")
    Observable<String> getFareValuationList(@Query("busiUuid") String busiUuid,
                                         @Query("serviceFare") double serviceFare,
                                         @Query("planTrip") double planTrip,
                                         @Query("planTime") long planTime,
                                         @Query("departTime") long departTime,
                                         @Query("adcode") String adcode,
                                         @Query("typeTime") int typeTime,
                                         @Query("originLng") double originLon,
                                         @Query("originLat") double originLat,
                                         @Query("destLng") double destLon,
                                         @Query("destLat") double destLat);

    @FormUrlEncoded
    @POST("token/user/feedback/add")
    Observable<String> submitFeedback(@FieldMap Map<String, String> map);

    @POST("common/tag/complain/list")
    Observable<List<TagEntity>> getComplainTagList();

    @POST("route/findAddress")
    Observable<PoAddEntity> findRouteAddress(@Query("uuid") String uuid);

    @FormUrlEncoded
    @POST("common/tag/problem/list")
    Observable<List<CustomEntity>> getProblemTagList(@FieldMap HashMap<String, String> map);

    @POST("common/ad/list")
    Observable<ArrayList<HomeAdEntity>> getHomeAdList();

    /**
     * Shares its path with submitFeedback, but sends the text fields in the query string and each
     * array element as its own multipart body part.
     */
    @Multipart
    @POST("token/user/feedback/add")
    Observable<String> uploadFeedback(@QueryMap Map<String, String> feedback,
                                   @Part MultipartBody.Part[] pictures);

    @POST("order/vehLv/list")
    Observable<List<CarTypeEntity>> getCarTypeList(@Query("busiUuid") String busiUuid);

    @FormUrlEncoded
    @POST("common/version/check")
    Observable<UpgradeEntity> checkVersion(@FieldMap HashMap<String, Object> params);

    @POST("common/tag/talk/list")
    Observable<ArrayList<TagEntity>> getTalkTagList();


    /**
     * The adcode argument is sent under the query name city, here and in getDefaultDestList.
     */
    @POST("common/activity/dest/lsit")
    Observable<List<AddressEntity>> getActivityDestList(@Query("city") String adcode);

    @FormUrlEncoded
    @POST("tag/takemsg")
    Observable<List<TagEntity>> getTakeMsgTags(@FieldMap HashMap<String, String> params);

    @POST("common/tag/rate/list")
    Observable<List<TagEntity>> getRateTagList();

    @POST("common/default/dest/lsit")
    Observable<List<AddressEntity>> getDefaultDestList(@Query("city") String adcode);

    /**
     * The map values are Integers, so every field sent here is numeric.
     */
    @FormUrlEncoded
    @POST("token/user/feedback/list")
    Observable<List<FeedbackEntity>> getFeedbackList(@FieldMap HashMap<String, Integer> params);

    /**
     * getOpenCityList posts to this same path; the two differ only in the type the response is
     * read into.
     */
    @POST("common/auth/city/list")
    Observable<List<CityEntity>> getCityList();

    @FormUrlEncoded
    @POST("token/user/address/add")
    Observable<AddressEntity> addAddress(@FieldMap HashMap<String, Object> map);

    @POST("common/auth/city/list")
    Observable<ArrayList<OpenListEntity>> getOpenCityList();


    @POST("token/user/address/list")
    Observable<ArrayList<AddressEntity>> getAddressList();

    @POST("common/sysConfig")
    Observable<SysConfigEntity> getSysConfig();

    @FormUrlEncoded
    @POST("common/captcha/img")
    Observable<String> getCaptchaImage(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("common/captcha/check")
    Observable<String> checkCaptcha(@Field("mobile") String mobile, @Field("captcha") String captcha);

    @FormUrlEncoded
    @POST("wx/mobile/check")
    Observable<WxUserEntity> checkWxMobile(@Field("mobile") String mobile, @Field("wxUnionid") String wxUnionid);

    @FormUrlEncoded
    @POST("token/user/wx/bind")
    Observable<String> bindWx(@Field("wxUnionid") String wxUnionid);
}
