/*
 * Declares Retrofit calls for a passenger's trip lifecycle: home status, order placement including
 * pooled rides, details, cancellation with text or voice, boarding and arrival, fares, invoices
 * and the driver's positions. Each POST resolves against the Retrofit base URL and runs when its
 * Observable is subscribed. Some endpoints are declared in both a form-encoded and a multipart or
 * query form. The chosen variant decides whether values travel in the body or the URL.
 */
package com.bravevel.passenger.api;

import com.bravevel.passenger.data.entity.CancelEntity;
import com.bravevel.passenger.data.entity.CommentEntity;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.entity.HomeOrderEntity;
import com.bravevel.passenger.data.entity.OrderEntity;
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;
import com.bravevel.passenger.data.entity.RealPointEntity;
import com.bravevel.passenger.data.entity.RouteEntity;
import com.bravevel.passenger.data.entity.WaitEntity;
import com.bravevel.passenger.data.entity.carpool.PoolAdEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

public interface TripApi {

    @POST("homePage/status")
    Observable<HomeOrderEntity> getHomeStatus();

    @FormUrlEncoded
    @POST("list")
    Observable<RouteEntity> getRouteList(@Field("nowPage") int nowPage);

    /**
     * Both ids travel in the query string with an empty body; orderId is an int here, unlike the
     * orderUuid strings used elsewhere in this interface.
     */
    @POST("setStatus")
    Observable<String> setOrderStatus(@Query("orderId") int orderId,
                                         @Query("status") int status);

    @POST("detail")
    Observable<OrderEntity> getOrderDetail(@Query("orderUuid") String orderUuid);

    /**
     * A null cancelMsg is dropped by Retrofit, so the request then carries only orderUuid.
     */
    @FormUrlEncoded
    @POST("confirmCancel")
    Observable<String> confirmCancel(@Field("orderUuid") String orderUuid,
                                        @Field("cancelMsg") String cancelMsg);

    /**
     * Form names differ from the Java names, such as origin for originAddr and content for remark.
     * The primitive coordinates, departTime and serviceFare are always sent, while null strings
     * are omitted.
     */
    @FormUrlEncoded
    @POST("addAppotime")
    Observable<OrderEntity> addAppointmentOrder(@Field("origin") String originAddr,
                                                   @Field("originTitle") String originTitle,
                                                   @Field("originCity") String originCityCode,
                                                   @Field("originLat") double originLat,
                                                   @Field("originLng") double originLng,
                                                   @Field("dest") String destAddr,
                                                   @Field("destTitle") String destTitle,
                                                   @Field("destCity") String destCityCode,
                                                   @Field("destLat") double destLat,
                                                   @Field("destLng") double destLng,
                                                   @Field("actualName") String actualName,
                                                   @Field("actualMobile") String actualMobile,
                                                   @Field("departTime") long departTime,
                                                   @Field("content") String remark,
                                                   @Field("serviceFare") double serviceFare);

    /**
     * Has the same fields as addAppointmentOrder minus departTime, posted to addRealtime.
     */
    @FormUrlEncoded
    @POST("addRealtime")
    Observable<OrderEntity> addRealtimeOrder(@Field("origin") String originAddr,
                                                @Field("originTitle") String originTitle,
                                                @Field("originCity") String originCityCode,
                                                @Field("originLat") double originLat,
                                                @Field("originLng") double originLng,
                                                @Field("dest") String destAddr,
                                                @Field("destTitle") String destTitle,
                                                @Field("destCity") String destCityCode,
                                                @Field("destLat") double destLat,
                                                @Field("destLng") double destLng,
                                                @Field("actualName") String actualName,
                                                @Field("actualMobile") String actualMobile,
                                                @Field("content") String remark,
                                                @Field("serviceFare") double serviceFare);

    @FormUrlEncoded
    @POST("cancel")
    Observable<String> cancelOrder(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("invoice/list")
    Observable<ArrayList<OrderInvoiceEntity>> getInvoiceList(@Field("nowPage") int nowPage);

    @POST("pool/info")
    Observable<OrderEntity> getPoolInfo(@Query("orderUuid") String orderUuid);

    @FormUrlEncoded
    @POST("cancelMsg/add")
    Observable<String> addCancelMsg(@FieldMap HashMap<String, Object> args);

    @Multipart
    @POST("cancelMsg/add")
    Observable<String> addCancelVoice(@QueryMap HashMap<String, Object> args, @Part MultipartBody.Part voice);

    @FormUrlEncoded
    @POST("complain/status")
    Observable<CommentEntity> getComplainStatus(@Field("orderUuid") String orderUuid);

    /**
     * Unlike addPoolRealtime, this sends every argument in the query string with no body, so long
     * values lengthen the URL.
     */
    @POST("pool/addAppotime")
    Observable<OrderEntity> addPoolAppointment(@QueryMap HashMap<String, Object> args);

    @POST("cancel/detail")
    Observable<CancelEntity> getCancelDetail(@Query("orderUuid") String orderUuid);

    @FormUrlEncoded
    @POST("pool/addRealtime")
    Observable<OrderEntity> addPoolRealtime(@FieldMap HashMap<String, Object> args);

    /**
     * boarded is an int flag sent as a form field together with the order id.
     */
    @FormUrlEncoded
    @POST("pool/boarding")
    Observable<String> confirmPoolBoarding(@Field("orderUuid") String orderUuid, @Field("boarded") int boarded);

    @FormUrlEncoded
    @POST("pool/arrival")
    Observable<String> confirmPoolArrival(@Field("orderUuid") String orderUuid);

    @FormUrlEncoded
    @POST("pool/activity")
    Observable<PoolAdEntity> getPoolActivity(@Field("activityUuid") String activityUuid);

    @POST("waitFare/detail")
    Observable<WaitEntity> getWaitFareDetail(@Query("orderUuid") String orderUuid);

    /**
     * Uses the same relative path as OrderApi.getFareDetail; which server endpoint each reaches
     * depends on the base URL its Retrofit instance was built with.
     */
    @FormUrlEncoded
    @POST("fare/detail")
    Observable<FareEntity> getTripFareDetail(@FieldMap HashMap<String, String> fields);

    /**
     * The order id goes in the query string and the reply is read as a list of points.
     */
    @POST("position/list")
    Observable<List<RealPointEntity>> getPositionList(@Query("orderUuid") String orderUuid);

}
