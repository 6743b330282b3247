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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import e.d_2;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TripApi {

    @POST("homePage/status")
    d_2<HomeOrderEntity> getHomeStatus();

    @FormUrlEncoded
    @POST("list")
    d_2<RouteEntity> getRouteList(@Field("nowPage") int nowPage);

    @POST("setStatus")
    d_2<String> setOrderStatus(@Query("orderId") int orderId,
                                         @Query("status") int status);

    @POST("detail")
    d_2<OrderEntity> getOrderDetail(@Query("orderUuid") String orderUuid);

    @FormUrlEncoded
    @POST("confirmCancel")
    d_2<String> confirmCancel(@Field("orderUuid") String orderUuid,
                                        @Field("cancelMsg") String cancelMsg);

    @FormUrlEncoded
    @POST("addAppotime")
    d_2<OrderEntity> addAppointmentOrder(@Field("origin") String originAddr,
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

    @FormUrlEncoded
    @POST("addRealtime")
    d_2<OrderEntity> addRealtimeOrder(@Field("origin") String originAddr,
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
    d_2<String> cancelOrder(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("invoice/list")
    d_2<ArrayList<OrderInvoiceEntity>> getInvoiceList(@Field("nowPage") int nowPage);

    @POST("pool/info")
    d_2<OrderEntity> getPoolInfo(@Query("orderUuid") String orderUuid);

    @FormUrlEncoded
    @POST("cancelMsg/add")
    d_2<String> addCancelMsg(@FieldMap HashMap<String, Object> args);

    @FormUrlEncoded
    @POST("complain/status")
    d_2<CommentEntity> getComplainStatus(@Field("orderUuid") String orderUuid);

    @POST("pool/addAppotime")
    d_2<OrderEntity> addPoolAppointment(@QueryMap HashMap<String, Object> args);

    @POST("cancel/detail")
    d_2<CancelEntity> getCancelDetail(@Query("orderUuid") String orderUuid);

    @FormUrlEncoded
    @POST("pool/addRealtime")
    d_2<OrderEntity> addPoolRealtime(@FieldMap HashMap<String, Object> args);

    @POST("waitFare/detail")
    d_2<WaitEntity> getWaitFareDetail(@Query("orderUuid") String orderUuid);

    @FormUrlEncoded
    @POST("fare/detail")
    d_2<FareEntity> getTripFareDetail(@FieldMap HashMap<String, String> fields);

    @POST("position/list")
    d_2<List<RealPointEntity>> getPositionList(@Query("orderUuid") String orderUuid);

}
