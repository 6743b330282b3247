/*
 * Declares Retrofit calls for fare lookups and for placing scheduled or immediate orders. Each
 * POST resolves against the caller's base URL and runs when its Observable is subscribed.
 */
package com.bravevel.passenger.api;

import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.entity.OrderEntity;
import com.bravevel.passenger.data.entity.WaitEntity;

import java.util.HashMap;

import rx.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {

    @POST("currentFare/detail")
    Observable<WaitEntity> getCurrentFare(@Query("orderUuid") String orderUuid);

    /**
     * The whole map becomes form fields, so it may hold no null key or value.
     */
    @FormUrlEncoded
    @POST("appotime/add")
    Observable<OrderEntity> addAppotime(@FieldMap HashMap<String, Object> fields);

    @FormUrlEncoded
    @POST("realtime/add")
    Observable<OrderEntity> addRealtime(@FieldMap HashMap<String, Object> fields);

    @FormUrlEncoded
    @POST("fare/detail")
    Observable<FareEntity> getFareDetail(@FieldMap HashMap<String, String> fields);
}
