/*
 * Implements the order data source by turning each call into an rx Observable from one of three
 * API interfaces: TripApi held as orderApi, UserApi held as paymentApi, and OrderApi held as
 * orderCreateApi. Many methods start from the map returned by
 * userLocationParams.getLocParamsBuilder(), add order keys and send it; several of them return
 * Observable.empty() without any request when that map is null. updateOrder also reads the phone
 * stored in PreferenceHelper to decide whether the passenger contact fields are sent. getOrder
 * keeps the only mutable state, three fields recording the last order detail call, its orderUuid
 * and when it was made.
 */
package com.bravevel.passenger.data.order.repository;

import android.text.TextUtils;

import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.network.RetrofitUtil;
import com.bravevel.passenger.api.OrderApi;
import com.bravevel.passenger.api.TripApi;
import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.entity.CancelEntity;
import com.bravevel.passenger.data.entity.CashPayEntity;
import com.bravevel.passenger.data.entity.CommentEntity;
import com.bravevel.passenger.data.entity.DriverDetailEntity;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.entity.HomeOrderEntity;
import com.bravevel.passenger.data.entity.OrderEntity;
import com.bravevel.passenger.data.entity.OrderEvaluationEntity;
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;
import com.bravevel.passenger.data.entity.RealPointEntity;
import com.bravevel.passenger.data.entity.RouteEntity;
import com.bravevel.passenger.data.entity.WaitEntity;
import com.bravevel.passenger.data.entity.WechatEntity;
import com.bravevel.passenger.data.order.OrderDataSource;
import com.bravevel.passenger.data.params.SaveOrderParam;
import com.bravevel.passenger.data.params.UserLocationParams;
import com.bravevel.utils.PreferenceHelper;

import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;

/**
 * Order Repository - Get order
 *
 */
@Singleton
public class OrderRepositoryImpl implements OrderDataSource {

    /**
     * TripApi client; serves saveOrder, order detail, home status, routes, invoices, fares, cancel
     * and wait details, complaint status and track points.
     */
    private final TripApi orderApi;
    /**
     * OrderApi client; used only by updateOrder, which submits full parameter maps, and by
     * getWaitFee.
     */
    private final OrderApi orderCreateApi;
    /**
     * UserApi client; handles the trade-URL, cash-pay, rating, complaint, alarm, driver-detail and
     * driver-evaluation requests.
     */
    private final UserApi paymentApi;
    private final BusinessEntityCache localDataSource;
    /**
     * Source of the base request map; a null result from getLocParamsBuilder() is what the methods
     * below test before adding their keys.
     */
    private final UserLocationParams userLocationParams;
    /**
     * Session preferences; read only through RetrofitRequestTool.getPhone in updateOrder.
     */
    private final PreferenceHelper userSession;

    @Inject
    public OrderRepositoryImpl(TripApi orderApi, UserApi paymentApi,
                               OrderApi orderCreateApi, BusinessEntityCache localDataSource,
                               UserLocationParams userLocationParams, PreferenceHelper userSession) {
        this.orderApi = orderApi;
        this.paymentApi = paymentApi;
        this.orderCreateApi = orderCreateApi;
        this.localDataSource = localDataSource;
        this.userLocationParams = userLocationParams;
        this.userSession = userSession;
    }

    @Override
    public Observable<OrderEntity> saveOrder(final SaveOrderParam param) {
        // isNow() picks the endpoint: a realtime order omits departTime, while an appointment
        // order passes it between actualMobile and words. Both read latitude and longitude from
        // the origin and destination LatLng, so those must be non-null or a NullPointerException
        // is thrown before any request.
        if (param.isNow()) {
            return orderApi.addRealtimeOrder(param.getOriginAddress(), param.getOriginTitle(),
                    param.getOriginCity(), param.getOriginLatlng().latitude, param.getOriginLatlng().longitude,
                    param.getDestAddress(), param.getDestTitle(),
                    param.getDestCity(), param.getDestLatlng().latitude, param.getDestLatlng().longitude,
                    param.getActualName(), param.getActualMobile(), param.getWords(), param.getServiceFare());
        } else {
            return orderApi.addAppointmentOrder(param.getOriginAddress(), param.getOriginTitle(),
                    param.getOriginCity(), param.getOriginLatlng().latitude, param.getOriginLatlng().longitude,
                    param.getDestAddress(), param.getDestTitle(),
                    param.getDestCity(), param.getDestLatlng().latitude, param.getDestLatlng().longitude,
                    param.getActualName(), param.getActualMobile(), param.getDepartTime(), param.getWords(), param.getServiceFare());
        }
    }

    @Override
    public Observable<String> submitEvaluation(String orderUuid, String carLevelUuid, int star) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        if (params != null) {
            params.put("orderUuid", orderUuid);
            params.put("status", star);
        }
        return orderApi.cancelOrder(params);
    }


    @Override
    public Observable<String> getPayToken(String orderUuid, String couponsUuid) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        if (params != null) {
            params.put("orderUuid", orderUuid);
            params.put("cancelMsg", couponsUuid);
        }
        return orderApi.cancelOrder(params);
    }


    @Override
    public Observable<String> confirmCancel(String orderUuid, String couponsUuid, int payType) {
        return orderApi.confirmCancel(orderUuid, couponsUuid);
    }

    @Override
    public Observable<OrderEntity> getOrder(String couponsUuid, String orderUuid) {
        // A new detail call is cached when none exists, when the last one is more than 3000 ms
        // old, or when orderUuid differs. For example, cached for order A at t=10000, a request
        // for A at t=12500 or t=13000 keeps it, while one at t=13001 replaces it. orderUuid must
        // be non-null once a call is cached, since equals is called on it.
        if (cachedOrderCall == null || (cachedOrderTime + 3000) < System.currentTimeMillis()
                || !orderUuid.equals(cachedOrderUuid)) {
            // The same test is repeated under the lock, so threads that pass the first check
            // together replace the cached call only once.
            synchronized (this) {
                if (cachedOrderCall == null || (cachedOrderTime + 3000) < System.currentTimeMillis()
                        || !orderUuid.equals(cachedOrderUuid)) {
                    cachedOrderTime = System.currentTimeMillis();
                    cachedOrderUuid = orderUuid;
                    // cache() makes the Observable replay its first result to later subscribers
                    // instead of issuing a new request for each subscription.
                    cachedOrderCall = orderApi.getOrderDetail(orderUuid).cache();
                }
            }
        }
        return orderApi.getOrderDetail(orderUuid);
    }

    @Override
    public void cacheOrder(OrderEntity entity) {
    }

    @Override
    public Observable<String> getOrderPrice(String orderUuid, int rateType) {
        return null;
    }


    @Override
    public Observable<HomeOrderEntity> getHomeOrders() {
        return orderApi.getHomeStatus();
    }

    @Override
    public Observable<RouteEntity> getRoute(int type) {
        return orderApi.getRouteList(type);
    }

    @Override
    public Observable<ArrayList<OrderInvoiceEntity>> getInvoices(int page) {
        return orderApi.getInvoiceList(page);
    }

    @Override
    public Observable<String> getOrderStatus(int carLevelUuid, int offset) {
        return null;
    }

    @Override
    public Observable<OrderEntity> getOrderAt(int index) {
        return null;
    }

    @Override
    public void removeCachedOrder(String orderUuid) {
    }

    @Override
    public Observable<String> submitComplaint(String title, String orderUuid, String invoiceUuid) {
        return paymentApi.submitComplaint(title, orderUuid, invoiceUuid);
    }


    @Override
    public Observable<String> getOrderDetail(String orderUuid) {
        // This method returns null when no location params are available, while the other
        // params-based methods return Observable.empty(), so callers must check for null.
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        if (params != null) {
            params.put("orderUuid", orderUuid);
        } else {
            return null;
        }
        // By this point the map carries orderUuid on top of the location parameters, and the
        // String reply from addAlarm is passed through unchanged.
        return paymentApi.addAlarm(params);
    }

    @Override
    public Observable<String> confirmPickup(String orderUuid, String couponUuid) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        // Without location params, no server call is made and Observable.empty() is returned
        // instead.
        if (params == null) {
            return Observable.empty();
        }

        // A null couponUuid leaves the key out of the map entirely; an empty string is still sent
        // as the value.
        if (couponUuid != null) {
            params.put("couponUuid", couponUuid);
        }

        params.put("orderUuid", orderUuid);

        return paymentApi.getBalanceTradeUrl(params);
    }

    @Override
    public Observable<String> rejectOrder(String orderUuid, String couponUuid) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        if (params == null) {
            return Observable.empty();
        }

        // Same map shape as confirmPickup: location params, an optional couponUuid and orderUuid.
        // The request goes to the Alipay trade URL endpoint instead.
        if (couponUuid != null) {
            params.put("couponUuid", couponUuid);
        }

        params.put("orderUuid", orderUuid);

        return paymentApi.getAlipayTradeUrl(params);
    }


    @Override
    public Observable<WechatEntity> getWechatPay(String orderUuid, String couponUuid, String ip) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        if (params == null) {
            return Observable.empty();
        }

        if (couponUuid != null) {
            params.put("couponUuid", couponUuid);
        }

        // The caller-supplied ip is sent under the key spbillCreateIp, alongside orderUuid and the
        // optional couponUuid.
        params.put("spbillCreateIp", ip);

        params.put("orderUuid", orderUuid);

        return paymentApi.getWechatTradeUrl(params);
    }

    @Override
    public Observable<String> uploadImage(String orderUuid, String starNum,
                                    String comment, File file) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        if (params == null) {
            return Observable.empty();
        }

        params.put("orderUuid", orderUuid);
        // starNum is sent under the key rateType, and voiceSource is fixed to Android for every
        // rating, with or without audio.
        params.put("rateType", starNum);
        params.put("voiceSource", "Android");

        // TextUtils.isEmpty treats null and "" alike, so an absent or empty comment adds no
        // comment key at all.
        if (!TextUtils.isEmpty(comment)) {
            params.put("comment", comment);
        }

        // With a file, the map travels together with a multipart part named voice through
        // submitRateOrder; without one, the same map goes to addOrderRate as a plain request.
        if (file != null) {
            MultipartBody.Part parts = RetrofitUtil.getRequestPartAudio("voice",
                    file);
            return paymentApi.submitRateOrder(params, parts);
        }

        return paymentApi.addOrderRate(params);
    }


    @Override
    public Observable<CommentEntity> getComplainStatus(String orderUuid) {
        return orderApi.getComplainStatus(orderUuid);
    }

    @Override
    public Observable<FareEntity> getFare(String rateType, String orderUuid,
                                    String couponsUuid) {
        // Built from a new plain map rather than getLocParamsBuilder(), so this request goes out
        // even when location parameters are unavailable; couponsUuid is sent under the key
        // couponUuid only when non-null.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderUuid", orderUuid);
        if (couponsUuid != null) {
            params.put("couponUuid", couponsUuid);
        }
        params.put("orderUuid", orderUuid);
        return orderApi.getTripFareDetail(params);
    }

    @Override
    public Observable<CancelEntity> getCancelInfo(String orderUuid) {
        return orderApi.getCancelDetail(orderUuid);
    }

    @Override
    public Observable<WaitEntity> getWaitInfo(String orderUuid) {
        return orderApi.getWaitFareDetail(orderUuid);
    }

    @Override
    public Observable<OrderEntity> updateOrder(String orderUuid, SaveOrderParam param) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        if (params == null) {
            return Observable.empty();
        }
        // The order id is sent under the key busiUuid, not orderUuid.
        params.put("busiUuid", orderUuid);
        // When the passenger mobile equals the session phone and both are non-empty, name and
        // mobile are cleared on the caller's own param object. They then go out below as empty
        // strings, and the cleared values stay visible to the caller afterwards.
        if (!TextUtils.isEmpty(param.getActualMobile()) && !TextUtils.isEmpty(RetrofitRequestTool.getPhone(userSession))
                && RetrofitRequestTool.getPhone(userSession).equals(param.getActualMobile())) {
            param.setActualMobile(null);
            param.setActualName(null);
        }
        // Both branches send the same keys except departTime, which only the appointment branch
        // adds; carType is sent twice, as carType and vehLvUuid. Null city, name, mobile and
        // content become "", while benefitUuid and the two POI values become "" when null or
        // empty.
        if (param.isNow()) {
            params.put("origin", param.getOriginAddress());
            params.put("originTitle", param.getOriginTitle());
            params.put("originCity", param.getOriginCity() != null ? param.getOriginCity() : "");
            params.put("originAdcode", param.getOriginAdCode());
            // originLatlng and destLatlng must be non-null, or these lines throw
            // NullPointerException before any request is sent.
            params.put("originLng", param.getOriginLatlng().longitude);
            params.put("originLat", param.getOriginLatlng().latitude);
            params.put("dest", param.getDestAddress());
            params.put("destTitle", param.getDestTitle());
            params.put("destCity", param.getDestCity() != null ? param.getDestCity() : "");
            params.put("destAdcode", param.getDestAdCode());
            params.put("destLng", param.getDestLatlng().longitude);
            params.put("destLat", param.getDestLatlng().latitude);
            params.put("actualName", param.getActualName() != null ? param.getActualName() : "");
            params.put("actualMobile", param.getActualMobile() != null ? param.getActualMobile() : "");
            params.put("carType", param.getCarType());
            params.put("planTrip", param.getPlanTrip());
            params.put("planFare", param.getPlanFare());
            params.put("planTime", param.getPlanTime());
            params.put("vehLvUuid", param.getCarType());
            params.put("tip", param.getServiceFare());
            params.put("content", param.getWords() != null ? param.getWords() : "");
            params.put("isValuation", param.getIsValuation());
            params.put("benefitUuid", TextUtils.isEmpty(param.getBenefitUuid()) ? "" : param.getBenefitUuid());
            params.put("originPoi", TextUtils.isEmpty(param.getOriginPoi()) ? "" : param.getOriginPoi());
            params.put("destPoi", TextUtils.isEmpty(param.getDestPoi()) ? "" : param.getDestPoi());
            // Realtime orders go to addRealtime here, appointment orders to addAppotime in the
            // other branch.
            return orderCreateApi.addRealtime(params);
        } else {
            params.put("origin", param.getOriginAddress());
            params.put("originTitle", param.getOriginTitle());
            params.put("originCity", param.getOriginCity() != null ? param.getOriginCity() : "");
            params.put("originAdcode", param.getOriginAdCode());
            params.put("originLng", param.getOriginLatlng().longitude);
            params.put("originLat", param.getOriginLatlng().latitude);
            params.put("dest", param.getDestAddress());
            params.put("destTitle", param.getDestTitle());
            params.put("destCity", param.getDestCity() != null ? param.getDestCity() : "");
            params.put("destAdcode", param.getDestAdCode());
            params.put("destLng", param.getDestLatlng().longitude);
            params.put("destLat", param.getDestLatlng().latitude);
            params.put("actualName", param.getActualName() != null ? param.getActualName() : "");
            params.put("actualMobile", param.getActualMobile() != null ? param.getActualMobile() : "");
            params.put("departTime", param.getDepartTime());
            params.put("carType", param.getCarType());
            params.put("planTrip", param.getPlanTrip());
            params.put("planFare", param.getPlanFare());
            params.put("planTime", param.getPlanTime());
            params.put("vehLvUuid", param.getCarType());
            params.put("tip", param.getServiceFare());
            params.put("content", param.getWords() != null ? param.getWords() : "");
            params.put("isValuation", param.getIsValuation());
            params.put("benefitUuid", TextUtils.isEmpty(param.getBenefitUuid()) ? "" : param.getBenefitUuid());
            params.put("originPoi", TextUtils.isEmpty(param.getOriginPoi()) ? "" : param.getOriginPoi());
            params.put("destPoi", TextUtils.isEmpty(param.getDestPoi()) ? "" : param.getDestPoi());
            return orderCreateApi.addAppotime(params);
        }
    }

    @Override
    public Observable<DriverDetailEntity> getDriverDetail(String orderUuid) {
        return paymentApi.getDriverDetail(orderUuid);
    }

    @Override
    public Observable<WaitEntity> getWaitFee(String orderUuid) {
        // The wait fee comes from orderCreateApi.getCurrentFare, unlike getWaitInfo, which uses
        // orderApi.getWaitFareDetail.
        return orderCreateApi.getCurrentFare(orderUuid);
    }

    @Override
    public Observable<List<OrderEvaluationEntity>> getEvaluations(String carLevelUuid, int page) {
        return paymentApi.getDriverEvaluations(carLevelUuid, page);
    }

    @Override
    public Observable<List<RealPointEntity>> getRealPoints(String orderUuid) {
        return orderApi.getPositionList(orderUuid);
    }

    @Override
    public Observable<CashPayEntity> getCashPay(String orderUuid) {
        HashMap<String, Object> params = userLocationParams.getLocParamsBuilder();
        if (params != null) {
            params.put("orderUuid", orderUuid);
        } else {
            // Without location params, Observable.empty() is returned and paymentApi is not called.
            return Observable.empty();
        }
        // Only orderUuid is added to the location map before the cash-pay request is sent.
        return paymentApi.cashPay(params);
    }

    /**
     * Last order-detail Observable built with cache() in getOrder; null until the first getOrder
     * call and written only inside its synchronized block.
     */
    private Observable<OrderEntity> cachedOrderCall;

    /**
     * Wall-clock milliseconds when cachedOrderCall was built; getOrder compares it against a 3000
     * ms window.
     */
    private long cachedOrderTime;

    /**
     * orderUuid the cached call was built for; a request for any other order rebuilds the cache.
     */
    private String cachedOrderUuid;
}
