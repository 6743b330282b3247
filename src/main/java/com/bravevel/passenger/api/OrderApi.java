package com.bravevel.passenger.api;

import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.entity.OrderEntity;
import com.bravevel.passenger.data.entity.WaitEntity;

import java.util.HashMap;

import e.d_2;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {

    @POST("currentFare/detail")
    d_2<WaitEntity> getCurrentFare(@Query("orderUuid") String orderUuid);

    @FormUrlEncoded
    @POST("appotime/add")
    d_2<OrderEntity> addAppotime(@FieldMap HashMap<String, Object> fields);

    @FormUrlEncoded
    @POST("realtime/add")
    d_2<OrderEntity> addRealtime(@FieldMap HashMap<String, Object> fields);

    @FormUrlEncoded
    @POST("fare/detail")
    d_2<FareEntity> getFareDetail(@FieldMap HashMap<String, String> fields);
}
