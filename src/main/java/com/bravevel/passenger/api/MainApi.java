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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import e.d_2;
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
    d_2<List<TagEntity>> getCancelTagList();

    @POST("token/user/address/detail")
    d_2<AddressEntity> getAddressDetail(@Query("type") int type);

    @FormUrlEncoded
    @POST("common/idCode/send")
    d_2<String> sendIdCode(@Field("type") int type, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("login")
    d_2<PassengerEntity> login(@FieldMap HashMap<String, Object> fields);

    @POST("common/auth/busi/list")
    d_2<List<BusinessEntity>> getBusinessList(@Query("adcode") String adcode);

    @POST("common/map/around")
    d_2<List<CarEntity>> getAroundCars(@Query("busiUuid") String busiUuid,
                                               @Query("lng") double lon,
                                               @Query("lat") double lat);

    @POST("order/valuationFare/list")
    d_2<String> getFareValuationList(@Query("busiUuid") String busiUuid,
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
    d_2<String> submitFeedback(@FieldMap Map<String, String> map);

    @POST("common/tag/complain/list")
    d_2<List<TagEntity>> getComplainTagList();

    @POST("route/findAddress")
    d_2<PoAddEntity> findRouteAddress(@Query("uuid") String uuid);

    @FormUrlEncoded
    @POST("common/tag/problem/list")
    d_2<List<CustomEntity>> getProblemTagList(@FieldMap HashMap<String, String> map);

    @POST("common/ad/list")
    d_2<ArrayList<HomeAdEntity>> getHomeAdList();

    @Multipart
    @POST("token/user/feedback/add")
    d_2<String> uploadFeedback(@QueryMap Map<String, String> feedback,
                                   @Part MultipartBody.Part[] pictures);

    @POST("order/vehLv/list")
    d_2<List<CarTypeEntity>> getCarTypeList(@Query("busiUuid") String busiUuid);

    @FormUrlEncoded
    @POST("common/version/check")
    d_2<UpgradeEntity> checkVersion(@FieldMap HashMap<String, Object> params);

    @POST("common/tag/talk/list")
    d_2<ArrayList<TagEntity>> getTalkTagList();


    @POST("common/activity/dest/lsit")
    d_2<List<AddressEntity>> getActivityDestList(@Query("city") String adcode);

    @FormUrlEncoded
    @POST("tag/takemsg")
    d_2<List<TagEntity>> getTakeMsgTags(@FieldMap HashMap<String, String> params);

    @POST("common/tag/rate/list")
    d_2<List<TagEntity>> getRateTagList();

    @POST("common/default/dest/lsit")
    d_2<List<AddressEntity>> getDefaultDestList(@Query("city") String adcode);

    @FormUrlEncoded
    @POST("token/user/feedback/list")
    d_2<List<FeedbackEntity>> getFeedbackList(@FieldMap HashMap<String, Integer> params);

    @POST("common/auth/city/list")
    d_2<List<CityEntity>> getCityList();

    @FormUrlEncoded
    @POST("token/user/address/add")
    d_2<AddressEntity> addAddress(@FieldMap HashMap<String, Object> map);

    @POST("common/auth/city/list")
    d_2<ArrayList<OpenListEntity>> getOpenCityList();


    @POST("token/user/address/list")
    d_2<ArrayList<AddressEntity>> getAddressList();

    @POST("common/sysConfig")
    d_2<SysConfigEntity> getSysConfig();
}
