/*
 * Single entry point for order data, combining an in-memory LocalOrderDataSource, an
 * OrderRepositoryImpl remote source and a PassengerRepository session. Almost every call is
 * forwarded unchanged to the remote source. getOrder reads the cache before the network and writes
 * remote results back through CacheOrderAction, removeCachedOrder clears the cache, and
 * getHomeOrders checks the session first.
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
import com.bravevel.passenger.data.order.local.LocalOrderDataSource;
import com.bravevel.passenger.data.order.repository.OrderRepositoryImpl;
import com.bravevel.passenger.data.params.SaveOrderParam;
import com.bravevel.passenger.data.user.PassengerRepository;

import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrderRepository implements OrderDataSource {

    /**
     * Typed as the interface so that getOrder can hand it to CacheOrderAction; at runtime it is
     * the injected LocalOrderDataSource, whose HashMap holds the cached orders.
     */
    private final OrderDataSource localSource;
    private final OrderDataSource remoteSource;

    /**
     * Consulted only by getHomeOrders, to skip the remote call when no passenger is logged in.
     */
    private final PassengerRepository session;

    @Inject
    public OrderRepository(LocalOrderDataSource localSource, OrderRepositoryImpl remoteSource, PassengerRepository session) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        this.session = session;
    }

    /**
     * Results of saveOrder and updateOrder are not cached; within this class only getOrder writes
     * to localSource.
     */
    @Override
    public Observable<OrderEntity> saveOrder(SaveOrderParam saveOrderParam) {
        return remoteSource.saveOrder(saveOrderParam);
    }

    @Override
    public Observable<String> submitEvaluation(String session_token, String order_uuid, int num) {
        return remoteSource.submitEvaluation(session_token, order_uuid, num);
    }

    @Override
    public Observable<String> getPayToken(String session_token, String order_uuid) {
        return remoteSource.getPayToken(session_token, order_uuid);
    }

    @Override
    public Observable<String> confirmCancel(String session_token, String orderUuid, int transFrom) {
        return remoteSource.confirmCancel(session_token, orderUuid, transFrom);
    }

    /**
     * concat subscribes to the remote stream only after the local one completes. A cache miss
     * (empty Observable) therefore goes straight to the network, while a hit emits the cached
     * order and still fetches the remote one. doOnNext stores each remote item in localSource
     * before passing it on, and the filter then removes null items from both sources. Example:
     * uuid A is cached and the remote returns a newer A; subscribers get the old A, then the new
     * A, and the cache now holds the new one.
     */
    @Override
    public Observable<OrderEntity> getOrder(String sessionToken, String orderUuid) {
        // Cached order first, then the remote one (which is cached on arrival)
        return Observable.concat(localSource.getOrder(sessionToken, orderUuid),
                remoteSource.getOrder(sessionToken, orderUuid).doOnNext(CacheOrderAction.create(localSource)))
                .filter(NonNullOrderFilter.getInstance())
                ;
    }

    /**
     * Package-private so NonNullOrderFilter can call it; the boxed Boolean is what the filter
     * operator receives as the predicate result.
     */
    static Boolean isNonNull(OrderEntity orderEntity) {
        return orderEntity != null;
    }

    @Override
    public void cacheOrder(OrderEntity order) {

    }

    @Override
    public Observable<String> getOrderPrice(String param, int userId) {
        return null;
    }

    @Override
    public Observable<HomeOrderEntity> getHomeOrders() {
        // Without a logged-in passenger the stream completes at once with no items, and the remote
        // source is never contacted.
        if (!session.isLoggedIn()) {
            return Observable.empty();
        }
        return remoteSource.getHomeOrders();
    }


    @Override
    public Observable<RouteEntity> getRoute(int orderId) {
        return remoteSource.getRoute(orderId);
    }

    @Override
    public Observable<ArrayList<OrderInvoiceEntity>> getInvoices(int page) {
        return remoteSource.getInvoices(page);
    }

    /**
     * Arguments pass through by position: the second value goes to the remote source's status
     * parameter, whatever its name here.
     */
    @Override
    public Observable<String> getOrderStatus(int orderId, int page) {
        return remoteSource.getOrderStatus(orderId, page);
    }

    /**
     * The index is passed to the remote source untouched; this layer does no bounds check.
     */
    @Override
    public Observable<OrderEntity> getOrderAt(int position) {
        return remoteSource.getOrderAt(position);
    }

    /**
     * Only the local cache is touched; a later getOrder for this uuid emits only the remote
     * result, which is then cached again.
     */
    @Override
    public void removeCachedOrder(String orderUuid) {
        localSource.removeCachedOrder(orderUuid);
    }

    @Override
    public Observable<String> submitComplaint(String token, String order_id, String ut) {
        return remoteSource.submitComplaint(token, order_id, ut);
    }

    @Override
    public Observable<String> getOrderDetail(String orderToken) {
        return remoteSource.getOrderDetail(orderToken);
    }

    @Override
    public Observable<String> confirmPickup(String session_token, String orderUuid) {
        return remoteSource.confirmPickup(session_token, orderUuid);
    }

    @Override
    public Observable<String> rejectOrder(String session_token, String storeOrderUuid) {
        return remoteSource.rejectOrder(session_token, storeOrderUuid);
    }

    @Override
    public Observable<WechatEntity> getWechatPay(String orderId, String token, String remoteIp) {
        return remoteSource.getWechatPay(orderId, token, remoteIp);
    }

    @Override
    public Observable<String> uploadImage(String token, String orderUuid, String mimeType, File file) {
        return remoteSource.uploadImage(token, orderUuid, mimeType, file);
    }

    @Override
    public Observable<CommentEntity> getComplainStatus(String session_token) {
        return remoteSource.getComplainStatus(session_token);
    }


    @Override
    public Observable<FareEntity> getFare(String token, String order_id, String lat_lng) {
        return remoteSource.getFare(token, order_id, lat_lng);
    }

    @Override
    public Observable<CancelEntity> getCancelInfo(String orderByBusinessUuidPath) {
        return remoteSource.getCancelInfo(orderByBusinessUuidPath);
    }

    @Override
    public Observable<WaitEntity> getWaitInfo(String token) {
        return remoteSource.getWaitInfo(token);
    }

    @Override
    public Observable<OrderEntity> updateOrder(String token, SaveOrderParam saveOrderParam) {
        return remoteSource.updateOrder(token, saveOrderParam);
    }

    @Override
    public Observable<DriverDetailEntity> getDriverDetail(String orderUuidPath) {
        return remoteSource.getDriverDetail(orderUuidPath);
    }

    @Override
    public Observable<WaitEntity> getWaitFee(String token) {
        return remoteSource.getWaitFee(token);
    }

    @Override
    public Observable<List<OrderEvaluationEntity>> getEvaluations(String token, int businessId) {
        return remoteSource.getEvaluations(token, businessId);
    }

    @Override
    public Observable<List<RealPointEntity>> getRealPoints(String orderUuid) {
        return remoteSource.getRealPoints(orderUuid);
    }

    @Override
    public Observable<CashPayEntity> getCashPay(String orderUuid) {
        return remoteSource.getCashPay(orderUuid);
    }
}
