/*
 * In-memory order cache implementing OrderDataSource: a HashMap from order uuid to OrderEntity,
 * filled by cacheOrder, read by getOrder and pruned by removeCachedOrder. OrderRepository reads it
 * ahead of the network in getOrder and feeds remote results back through CacheOrderAction. The
 * cache lives only as long as this object, so its contents are lost when the process ends. Because
 * the class is annotated @Singleton, components that honour that scope share one map.
 */
package com.bravevel.passenger.data.order.local;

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

import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalOrderDataSource implements OrderDataSource {

    /**
     * Keyed by OrderEntity.getUuid(); a null uuid is a valid key, because HashMap accepts one null
     * key, and a lookup with null finds it.
     */
    private Map<String, OrderEntity> orderCache = new HashMap<>();

    /**
     * Empty injectable constructor; each new instance starts with an empty cache.
     */
    @Inject
    public LocalOrderDataSource() {
    }

    @Override
    public Observable<OrderEntity> saveOrder(SaveOrderParam param) {
        return null;
    }

    @Override
    public Observable<String> submitEvaluation(String token, String orderUUID, int score) {
        return null;
    }

    @Override
    public Observable<String> getPayToken(String token, String orderUUID) {
        return null;
    }

    @Override
    public Observable<String> confirmCancel(String token, String orderUUID, int payMethod) {
        return null;
    }

    /**
     * The value is read when getOrder is called, not when the Observable is subscribed:
     * Observable.just captures the entry now, so an order cached or removed in between is not
     * reflected. A miss returns Observable.empty, which completes without items and lets a concat
     * move on to the next source. Example: with cache {A→order1}, getOrder(t, "A") emits order1
     * and getOrder(t, "B") completes empty. The token is ignored.
     */
    @Override
    public Observable<OrderEntity> getOrder(String token, String orderUUID) {
        if (!orderCache.containsKey(orderUUID)) {
            return Observable.empty();
        }
        return Observable.just(orderCache.get(orderUUID));
    }

    /**
     * Reads the uuid from the order, so a null order throws NullPointerException; an existing
     * entry with the same uuid is overwritten, keeping only the latest order.
     */
    @Override
    public void cacheOrder(OrderEntity order) {
        orderCache.put(order.getUuid(), order);
    }

    @Override
    public Observable<String> getOrderPrice(String uuid, int expectedJourney) {
        return null;
    }

    @Override
    public Observable<HomeOrderEntity> getHomeOrders() {
        return null;
    }

    @Override
    public Observable<RouteEntity> getRoute(int id) {
        return null;
    }

    @Override
    public Observable<ArrayList<OrderInvoiceEntity>> getInvoices(int page) {
        return null;
    }

    @Override
    public Observable<String> getOrderStatus(int orderId, int page) {
        return null;
    }

    @Override
    public Observable<OrderEntity> getOrderAt(int position) {
        return null;
    }

    /**
     * HashMap.remove on an absent uuid returns null and changes nothing, so repeated removals are
     * harmless.
     */
    @Override
    public void removeCachedOrder(String orderUuid) {
        orderCache.remove(orderUuid);
    }

    @Override
    public Observable<String> submitComplaint(String token, String name, String uuid) {
        return null;
    }

    @Override
    public Observable<String> getOrderDetail(String orderUuid) {
        return null;
    }

    @Override
    public Observable<String> confirmPickup(String orderUuid, String token) {
        return null;
    }

    @Override
    public Observable<String> rejectOrder(String storeOrderUuid, String token) {
        return null;
    }

    @Override
    public Observable<WechatEntity> getWechatPay(String orderUUID, String token, String spbill_create_ip) {
        return null;
    }

    @Override
    public Observable<String> uploadImage(String token, String orderUUID, String mimeType, File file) {
        return null;
    }

    @Override
    public Observable<CommentEntity> getComplainStatus(String orderUuid) {
        return null;
    }

    @Override
    public Observable<FareEntity> getFare(String uuid, String end, String vehicleId) {
        return null;
    }

    @Override
    public Observable<CancelEntity> getCancelInfo(String token) {
        return null;
    }

    @Override
    public Observable<WaitEntity> getWaitInfo(String uuid) {
        return null;
    }

    @Override
    public Observable<OrderEntity> updateOrder(String token, SaveOrderParam param) {
        return null;
    }

    @Override
    public Observable<DriverDetailEntity> getDriverDetail(String token) {
        return null;
    }

    @Override
    public Observable<WaitEntity> getWaitFee(String token) {
        return null;
    }

    @Override
    public Observable<List<OrderEvaluationEntity>> getEvaluations(String token, int businessId) {
        return null;
    }

    @Override
    public Observable<List<RealPointEntity>> getRealPoints(String orderUuid) {
        return null;
    }

    @Override
    public Observable<CashPayEntity> getCashPay(String token) {
        return null;
    }

}
