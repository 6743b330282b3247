/*
 * Contract for order data, implemented by the in-memory LocalOrderDataSource, by the remote
 * OrderRepositoryImpl and by the OrderRepository that fronts both. Asynchronous operations return
 * RxJava Observables, while the two cache methods, cacheOrder and removeCachedOrder, are plain
 * synchronous calls. OrderRepository forwards most calls to its remote source and touches the
 * local source only in getOrder and removeCachedOrder.
 */
package com.bravevel.passenger.data.order;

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
import com.bravevel.passenger.data.params.SaveOrderParam;

import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface OrderDataSource {

    Observable<OrderEntity> saveOrder(SaveOrderParam saveOrderParam);

    Observable<String> submitEvaluation(String session_token, String order_uuid, int num);

    Observable<String> getPayToken(String session_token, String order_uuid);

    Observable<String> confirmCancel(String session_token, String orderUuid, int transFrom);

    /**
     * In OrderRepository this emits the cached order, if any, ahead of the remote one, so one
     * subscription may see the cached order and then the fetched one.
     */
    Observable<OrderEntity> getOrder(String sessionToken, String orderUuid);

    /**
     * LocalOrderDataSource keys the cache by order.getUuid() and replaces any earlier entry with
     * the same uuid; the order must not be null.
     */
    void cacheOrder(OrderEntity order);

    Observable<String> getOrderPrice(String param, int userId);

    /**
     * In LocalOrderDataSource, removing a uuid that is not cached leaves the cache unchanged.
     */
    void removeCachedOrder(String orderUuid);

    /**
     * OrderRepository returns an empty Observable here when no passenger is logged in.
     */
    Observable<HomeOrderEntity> getHomeOrders();

    Observable<RouteEntity> getRoute(int orderId);

    Observable<ArrayList<OrderInvoiceEntity>> getInvoices(int page);

    Observable<String> getOrderStatus(int orderId, int status);

    Observable<OrderEntity> getOrderAt(int index);

    Observable<String> submitComplaint(String token, String order_id, String ut);

    Observable<String> getOrderDetail(String orderToken);

    Observable<String> confirmPickup(String param, String orderUuid);

    Observable<String> rejectOrder(String param, String orderUuid);

    Observable<WechatEntity> getWechatPay(String orderId, String token, String remoteIp);

    Observable<String> uploadImage(String token, String orderUuid, String mimeType, File file);

    Observable<CommentEntity> getComplainStatus(String session_token);

    Observable<FareEntity> getFare(String token, String order_id, String lat_lng);

    Observable<CancelEntity> getCancelInfo(String token);

    Observable<WaitEntity> getWaitInfo(String token);

    Observable<OrderEntity> updateOrder(String token, SaveOrderParam saveOrderParam);

    Observable<DriverDetailEntity> getDriverDetail(String orderUuid);

    Observable<WaitEntity> getWaitFee(String token);

    Observable<List<OrderEvaluationEntity>> getEvaluations(String token, int pagination);

    Observable<List<RealPointEntity>> getRealPoints(String orderUuid);

    Observable<CashPayEntity> getCashPay(String orderUuid);
}
