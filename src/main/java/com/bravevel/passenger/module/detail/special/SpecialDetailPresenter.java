/*
 * Drives the special-car order detail screen: it fetches the order, turns it into an OrderVO, and
 * from its main and sub status picks the screen state, the map overlays and which timers run.
 * Status changes go out as OrderEvent posts on the EventBus, while socket pushes (PassengerEvent)
 * and pay events (MapEvent) come in through the @Subscribe handlers once register() has been
 * called. A 15-second poll asks for the driver position by posting a PassengerEvent, and a
 * 1-second wait timer advances the waiting bubble and refetches wait info every 15 ticks. Every
 * repository call adds its Subscription to the inherited subscriptions set, with small action
 * classes holding this presenter as callbacks.
 */
package com.bravevel.passenger.module.detail.special;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.bravevel.network.RequestBean;
import com.bravevel.network.RequestError;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.constant.CarType;
import com.bravevel.passenger.data.entity.CashPayEntity;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.passenger.data.entity.RealPointEntity;
import com.bravevel.passenger.data.entity.RealPointLibEntity;
import com.bravevel.passenger.data.entity.WaitEntity;
import com.bravevel.passenger.data.entity.WechatEntity;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.map.CarMapPresenter;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.event.MapEvent;
import com.bravevel.passenger.event.OrderEvent;
import com.bravevel.passenger.event.PassengerEvent;
import com.bravevel.passenger.module.detail.OrderDetailState;
import com.bravevel.passenger.module.map.OrderState;
import com.bravevel.passenger.module.vo.CarVO;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.passenger.module.vo.LocationVO;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.passenger.module.vo.WaitVO;
import com.bravevel.passenger.service.socket.message.PushDriverPositionBean;
import com.bravevel.utils.DeviceUtils;
import com.bravevel.utils.Logger;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.ToastUtils;

import rx.Observable;
import rx.Subscription;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class SpecialDetailPresenter extends BasePresenter implements SpecialDetailContract.View {

    /**
     * Screen callbacks; results, errors, loading state and status changes all go out through this
     * object, and handleError reports to it too.
     */
    private SpecialDetailContract.Presenter view;
    /**
     * Map layer that receives the order state, markers, routes and car bubbles.
     */
    private CarMapPresenter mapView;
    /**
     * Source of the order, wait, payment, comment, fare and route requests.
     */
    private OrderRepository orderRepo;
    /**
     * Used for releasing a coupon and for loading pay types.
     */
    private final PassengerRepository orderPayRepo;
    private FeedbackRepository rideRepo;
    /**
     * Location source, read only when updateMyLocation asks for a fresh fix.
     */
    private final AmapLocationRepository payRepo;
    /**
     * Kept so startOrderPolling can cancel the previous poll before starting a new one.
     */
    private Subscription orderPollSubscription;
    /**
     * Kept so startWaitTimer runs at most one timer and stopWaitTimer can end it.
     */
    private Subscription waitTimerSubscription;

    /**
     * 最新的费用
     */
    private double fare = 0D;

    /**
     * Set at the start of updateView, before subStatus, so the socket handler's branches that read
     * it only run once it has been set.
     */
    private OrderVO order;

    /**
     * Must be set through setOrderUuid before start(); almost every repository call here is keyed
     * on it.
     */
    private String orderUuid;

    /**
     * Used only together with orderUuid when the order is fetched in hideLoading.
     */
    private String userUuid;

    /**
     * Driver currently tracked; null when the order has no driver, and the poll posts nothing
     * while it is null.
     */
    private String driverUuid;

    /**
     * Last car marker built from a position with non-zero latitude and longitude; a zero
     * coordinate leaves the previous marker in place, so bubbles keep the old position.
     */
    private CarVO carVO;
    /**
     * Waiting time handed to the waiting bubble; each one-second tick adds 1000 and
     * applyWaitEntity overwrites it with the server value.
     */
    private int waitTime = 0;
    /**
     * Extra waiting fee shown in the waiting bubble, refreshed from the wait-info and wait-fee
     * requests.
     */
    private double beyondWaitFare = 0;

    /**
     * Sub and main status of the previous updateView call; both start at 0, so the first order
     * with a non-zero status always redraws the overlays.
     */
    private int subStatus;

    private int mainStatus;


    /**
     * Last payment id handed to a payment request.
     */
    private String payUuid;

    /**
     * True between start() and stop().
     */
    private boolean subscribed;

    /**
     * Each argument is stored as given; orderPayRepo and payRepo are final and assigned only here.
     */
    @Inject
    public SpecialDetailPresenter(SpecialDetailContract.Presenter view,
                                  CarMapPresenter mapPresenter,
                                  OrderRepository orderRepo,
                                  FeedbackRepository rideRepo,
                                  PassengerRepository orderPayRepo,
                                  AmapLocationRepository payRepo) {
        this.view = view;
        this.mapView = mapPresenter;
        this.orderRepo = orderRepo;
        this.rideRepo = rideRepo;
        this.payRepo = payRepo;
        this.orderPayRepo = orderPayRepo;
    }

    /**
     * Must be called before start(), which reloads the order with this id.
     */
    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    @Override
    public void start() {
        subscribed = true;
        Log.v("SpecialDetailPresenter", "subscribe recordUrl");
        hideLoading();
    }

    @Override
    public void stop() {
        super.stop();
        subscribed = false;
    }

    @Override
    public void hideLoading() {
        Log.v("SpecialDetailPresenter", "updateOrderAndShow recordUrl");
        orderRepo.removeCachedOrder(orderUuid);
        Subscription s = orderRepo.getOrder(userUuid, orderUuid)
                .map(OrderVOFunc.getInstance())
                .compose(RxSchedulers.io())
                .subscribe(ForwardOrderAction.create(this), HandleFailureAction.create(this));
        subscriptions.add(s);
    }

    /**
     * Reports a failed order load with the order-not-found message.
     */
    final void onOrderNotFound(Throwable throwable) {
        handleError(throwable, R.string.current_order_not_found_error, view);
    }

    /**
     * Handles every fetched order: sets fare, picks the screen state and timers from the status,
     * updates driver tracking and overlays, then hands driver and order info to the screen.
     * Example: main status 20 with sub status 20300 posts ARRIVED_ORIGIN, starts the poll and the
     * wait timer, shows ON_GOING and requests a fresh location fix.
     */
    void updateView(OrderVO order) {
        Log.v("SpecialDetailPresenter", "updateView recordUrl");
        this.order = order;
        // The order's total fare is used only when isDenominated is 2; otherwise -999.0 is stored,
        // and the same value is passed on to the route bubble.
        if (this.order.getIsDenominated() == 2) {
            fare = order.getTotalFare();
        } else {
            fare = -999.0d;
        }
        // Main status 20 is split by sub status; any sub status other than the listed ones changes
        // nothing in this switch.
        if (order.getMainStatus() == 20) {
            int subState = order.getSubStatus();
            switch (subState) {
                case 20100://已派单
                    // At 20100 only the event, the state and the location change; polling starts
                    // from 20200 on.
                    OrderEvent orderEvent = new OrderEvent(OrderEvent.ORDER_CODE_666, OrderState.REPLIED);
                    EventBus.getDefault().post(orderEvent);
                    view.showStatus(OrderDetailState.ON_GOING);
                    mapView.setOrderState(OrderDetailState.ON_GOING);
                    updateMyLocation(true);
                    break;
                case 20200://去接驾途中
                    OrderEvent orderEvent2 = new OrderEvent(OrderEvent.ORDER_CODE_666, OrderState.COME_OVER);
                    EventBus.getDefault().post(orderEvent2);
                    startOrderPolling();
                    view.showStatus(OrderDetailState.ON_GOING);
                    mapView.setOrderState(OrderDetailState.ON_GOING);
                    updateMyLocation(true);
                    break;
                case 20300://接驾等待中
                    OrderEvent orderEvent3 = new OrderEvent(OrderEvent.ORDER_CODE_666, OrderState.ARRIVED_ORIGIN);
                    EventBus.getDefault().post(orderEvent3);
                    startOrderPolling();
                    startWaitTimer();
                    view.showStatus(OrderDetailState.ON_GOING);
                    mapView.setOrderState(OrderDetailState.ON_GOING);
                    updateMyLocation(true);
                    break;
                // 20400 and 20500 share one branch, which also stops the wait timer started at
                // 20300.
                case 20400://行驶中
                case 20500:
                    OrderEvent orderEvent4 = new OrderEvent(OrderEvent.ORDER_CODE_666, OrderState.ONGOING);
                    EventBus.getDefault().post(orderEvent4);
                    startOrderPolling();
                    stopWaitTimer();
                    view.showStatus(OrderDetailState.ON_GOING);
                    mapView.setOrderState(OrderDetailState.ON_GOING);
                    updateMyLocation(false);
                    break;
            }
        } else if (order.getMainStatus() == 30 || (order.getMainStatus() == 90 && order.getPayStatus() == 200)) {
            stopOrderPolling();
            stopWaitTimer();
            view.showStatus(OrderDetailState.PAYING);
            OrderEvent orderEvent = new OrderEvent(OrderEvent.ORDER_CODE_666, OrderState.PAYING);
            EventBus.getDefault().post(orderEvent);
            mapView.setOrderState(OrderDetailState.PAYING);
            mapView.removeCarBubble();
            updateMyLocation(false);
            // driverUuid still holds the id from the previous call here, because it is only
            // updated further down.
            mapView.postMessage(driverUuid);

        } else if (order.getMainStatus() == 40) {
            //订单完成
            stopOrderPolling();
            view.showStatus(OrderDetailState.COMPLETED);
            OrderEvent orderEvent = new OrderEvent(OrderEvent.ORDER_CODE_666, OrderState.COMPLETED);
            EventBus.getDefault().post(orderEvent);
            mapView.setOrderState(OrderDetailState.COMPLETED);
            mapView.removeCarBubble();
            updateMyLocation(false);
            mapView.postMessage(driverUuid);

        } else if (order.getMainStatus() == 90) {
            //订单取消
            stopOrderPolling();
            stopWaitTimer();
            view.showStatus(OrderDetailState.CANCELED);
            OrderEvent orderEvent = new OrderEvent(OrderEvent.ORDER_CODE_666, OrderState.CANCELED);
            EventBus.getDefault().post(orderEvent);
            mapView.setOrderState(OrderDetailState.CANCELED);
            mapView.removeCarBubble();
            updateMyLocation(false);
            mapView.postMessage(driverUuid);
        }
        // Driver tracking runs after the status branches, so those branches always see the
        // previous driver id.
        if (order.getDriver() != null && order.getDriver().getUuid() != null) {
            // A new driver id replacing a tracked one sends the old id to postMessage, rebuilds
            // the car marker and redraws overlays at once; the status check below may redraw them
            // a second time.
            if (driverUuid != null && !driverUuid.equals(order.getDriver().getUuid())) {
                mapView.postMessage(driverUuid);
                driverUuid = order.getDriver().getUuid();
                if (order.getDriver().getLatLng().latitude != 0 && order.getDriver().getLatLng().longitude != 0) {
                    carVO = new CarVO(order.getDriver().getLatLng(), CarType.SPECIAL, driverUuid);
                }
                updateMapOverlays(order);
            }
            driverUuid = order.getDriver().getUuid();
            // A zero latitude or longitude keeps the previous carVO.
            if (order.getDriver().getLatLng().latitude != 0 && order.getDriver().getLatLng().longitude != 0) {
                carVO = new CarVO(order.getDriver().getLatLng(), CarType.SPECIAL, driverUuid);
            }
        } else {
            // carVO is left as it was; only the id is cleared, which stops the poll from posting.
            driverUuid = null;
        }

        // Example: previous 20/20200 and new 20/20300 differ, so overlays are redrawn; a reload
        // with an unchanged status skips the redraw.
        if (subStatus != order.getSubStatus() || mainStatus != order.getMainStatus()) {
            updateMapOverlays(order);
        }

        // Stored after the comparison so the next call compares against this order.
        subStatus = order.getSubStatus();
        mainStatus = order.getMainStatus();

        view.setDriverInfo(order.getDriver());
        view.setOrderInfo(order);
    }

    /**
     * For main status 30, 40 or 90 it draws the trip track, taken from the local LitePal table
     * when rows exist for this order and otherwise requested through showRoute; for an order in
     * progress it draws the markers and bubble of its sub status.
     */
    private void updateMapOverlays(OrderVO order) {
        final LocationVO origin = new LocationVO(order.getOrigin(),
                order.getOriginAddress(), LocationVO.LocationVOType.ORIGIN);

        final LocationVO dest = new LocationVO(order.getDest(),
                order.getDestAddress(), LocationVO.LocationVOType.DEST);
        if (order.getMainStatus() == 40 || order.getMainStatus() == 30 || order.getMainStatus() == 90) {
            // Points saved earlier by saveAndShowPoints are looked up by order id, so a finished
            // order loads them from the server only once.
            List<RealPointLibEntity> realPointLibEntities = DataSupport.where("orderUuid=?", order.getUuid()).find(RealPointLibEntity.class);
            if (realPointLibEntities != null && realPointLibEntities.size() > 0) {
                mapView.postRealPoints(realPointLibEntities, origin, dest);
            } else {
                showRoute(order.getUuid(), origin, dest);
            }
        } else if (order.getSubStatus() == 20200) {//去接驾途中
            mapView.postLocation(new LocationVO(order.getOrigin(), order.getOriginAddress(), LocationVO.LocationVOType.ORIGIN));
            mapView.showRouteBubble(carVO, order.getOrigin());

        } else if (order.getSubStatus() == 20300) {//接驾等待中
            mapView.postLocation(new LocationVO(order.getOrigin(), order.getOriginAddress(), LocationVO.LocationVOType.ORIGIN));
            mapView.postLocation(new LocationVO(order.getDest(), order.getDestAddress(), LocationVO.LocationVOType.DEST));
            // startWaitTimer ignores this call when a timer already runs, so this path and the
            // 20300 branch of updateView never start two timers.
            startWaitTimer();
            mapView.showWaitingBubble(carVO, waitTime, beyondWaitFare);

        } else if (order.getSubStatus() == 20400 || order.getSubStatus() == 20500) {//行驶中
            mapView.postLocation(new LocationVO(order.getDest(), order.getDestAddress(), LocationVO.LocationVOType.DEST));
            mapView.postLocationType(LocationVO.LocationVOType.ORIGIN);
            mapView.postLocationType(LocationVO.LocationVOType.MY_LOCATION);
            // this.order is the same object as the argument here, because updateView assigns it
            // before calling this method.
            if (this.order.getIsDenominated() == 2) {
                mapView.showSpecialRouteBubble(carVO, fare, order.getDest());
            } else {
                mapView.showSpecialRouteBubble(carVO, -999.0d, this.order.getDest());
            }

        } else if (order.getSubStatus() == 20100) {//派单
            // While the order is dispatched, only the planned route from origin to destination is
            // drawn.
            mapView.postRoute(origin, dest);
        }
    }

    private void updateMyLocation(boolean isRefresh) {
        // true asks the location repository for a fresh fix; false only sets the MY_LOCATION
        // marker type on the map.
        if (isRefresh) {
            Subscription locationSub = payRepo.locate()
                    .compose(RxSchedulers.io())
                    .subscribe(ForwardLocationAction.create(this), StackTracePrinter.instance());
            subscriptions.add(locationSub);
        } else {
            mapView.postLocationType(LocationVO.LocationVOType.MY_LOCATION);
        }
    }


    void onLocationChanged(AMapLocation locationVO) {
        // The fix becomes a MY_LOCATION marker with an empty address.
        mapView.postLocation(new LocationVO(new LatLng(locationVO.getLatitude(), locationVO.getLongitude()), "", LocationVO.LocationVOType.MY_LOCATION));
    }

    /**
     * 获取接驾等待费用
     */
    private void loadDriverPosition() {
        // The wait-fee response is mapped to a WaitVO before it is delivered.
        Subscription s = orderRepo.getWaitFee(orderUuid)
                .map(WaitVOMapper.instance())
                .compose(RxSchedulers.io())
                .subscribe(WaitVOConsumer.create(this), ErrorConsumer.create(this));
        subscriptions.add(s);
    }

    void applyWaitFare(WaitVO wait) {
        // Only the extra fee is taken; waitTime keeps counting from the timer.
        beyondWaitFare = wait.getBeyondWaitFare();
    }

    final void onWaitFareError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    /**
     * Delivered on the main thread, and only while registered; code 102 reloads the order, 201
     * carries a driver position push, 202 a fare push, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(PassengerEvent event) {
        switch (event.code) {
            case PassengerEvent.PASSENGER_CODE_102:
                // Without data no fee notice is shown, but the order is still reloaded.
                if (event.data != null) {
                    Boolean feeChanged = (Boolean) event.data;
                    if (feeChanged) {
                        view.showFeeChanged();
                    }
                }
                Log.v("SpecialDetailPresenter", "onSocketEvent UPDATE_ONGOING_FEE recordUrl");
                hideLoading();
                break;
            case PassengerEvent.PASSENGER_CODE_201:
                PushDriverPositionBean pushDriverPositionBean = (PushDriverPositionBean) event.data;
                if (pushDriverPositionBean != null) {
                    LatLng driverLatLng = new LatLng(pushDriverPositionBean.getDriverPositionBean().getLat(), pushDriverPositionBean.getDriverPositionBean().getLng());
                    // A push only replaces an already tracked driver id; while driverUuid is null
                    // it stays null.
                    if (driverUuid != null && !driverUuid.equals(pushDriverPositionBean.getDriverPositionBean().getDriverUuid())) {
                        mapView.postMessage(driverUuid);
                        driverUuid = pushDriverPositionBean.getDriverPositionBean().getDriverUuid();
                    }

                    if (driverLatLng.longitude != 0 && driverLatLng.latitude != 0) {
                        carVO = new CarVO(driverLatLng, CarType.SPECIAL, driverUuid);
                    }
                    // fare is overwritten whatever isDenominated is, but the bubble below still
                    // receives -999 when it is not 2.
                    fare = pushDriverPositionBean.getDriverPositionBean().getFare();
                    // The bubble is chosen by the sub status stored by the last updateView, not by
                    // anything in the push.
                    if (subStatus == 20200) {
                        mapView.showRouteBubble(carVO, order.getOrigin());
                    } else if (subStatus == 20300) {
                        mapView.showWaitingBubble(carVO, waitTime, beyondWaitFare);

                    } else if (subStatus == 20400 || subStatus == 20500) {
                        if (order.getIsDenominated() == 2) {
                            mapView.showSpecialRouteBubble(carVO, fare, order.getDest());
                        } else {
                            mapView.showSpecialRouteBubble(carVO, -999d, order.getDest());
                        }
                    }
                }
                break;
            case PassengerEvent.PASSENGER_CODE_202:
                // The data must be a non-null Double, since it is unboxed into fare.
                fare = (Double) event.data;
                mapView.showSpecialFareBubble(carVO, fare);
                break;
        }
    }

    /**
     * 开启司机位置定时轮询(15s)
     */
    private void startOrderPolling() {
        // Cancelling first keeps a single poll although every reload from sub status 20200 on
        // calls this again; with an initial delay of 0 the first tick comes at once, then one
        // every 15 seconds.
        stopOrderPolling();
        orderPollSubscription = Observable.interval(0L, 15L, TimeUnit.SECONDS)
                .compose(RxSchedulers.io())
                .subscribe(IdConsumer.create(this), ErrorLogAction2.getInstance());
        subscriptions.add(orderPollSubscription);
    }


    /**
     * 司机位置轮询(15s)
     */
    void pollDriverLocation(Long aLong) {
        // The tick value is ignored; each tick posts code 301 with the driver id, and nothing when
        // no driver is tracked.
        if (driverUuid != null) {
            Logger.e("getLocation");
            EventBus.getDefault().post(new PassengerEvent(PassengerEvent.PASSENGER_CODE_301, driverUuid));
        }
    }

    private void stopOrderPolling() {
        // Repeated calls are harmless because an already unsubscribed poll is skipped.
        if (orderPollSubscription != null && !orderPollSubscription.isUnsubscribed()) {
            orderPollSubscription.unsubscribe();
        }
    }

    /**
     * 接驾费用定时器(1s)
     */
    private void startWaitTimer() {
        // Unlike the poll, a running timer is kept rather than restarted, so waitTime keeps
        // counting instead of restarting.
        if (waitTimerSubscription == null || waitTimerSubscription.isUnsubscribed()) {
            waitTimerSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .compose(RxSchedulers.io())
                    .subscribe(TimerTickAction.create(this), ErrorLogAction.getInstance());
            subscriptions.add(waitTimerSubscription);
        }
    }

    void onWaitTick(Long aLong) {
        // Ticks 0, 15, 30 and so on refetch wait info; after the sub status leaves 20300 the timer
        // stops at the next such tick, yet that tick still adds its 1000 and redraws.
        if (aLong == 0L || aLong % 15L == 0L) {
            if (subStatus != 20300) {
                stopWaitTimer();
            }
            orderRepo.getWaitInfo(orderUuid).compose(RxSchedulers.io()).subscribe(WaitEntityConsumer.create(this), LoadErrorConsumer.create(this));
        }
        // Local count between server syncs: tick 7 after a sync that set 60000 shows 67000.
        waitTime += 1000;
        mapView.showWaitingBubble(carVO, waitTime, beyondWaitFare);
    }

    void applyWaitEntity(WaitEntity waitEntity) {
        // Server values replace both local counters, so the count is corrected every 15 ticks.
        beyondWaitFare = WaitVO.createFrom(waitEntity).getBeyondWaitFare();
        waitTime = WaitVO.createFrom(waitEntity).getWaitTime();
    }

    final void onOrderStatusError(Throwable throwable) {
        // A RequestError carrying the order-status message is only printed; every other failure is
        // reported as a network error.
        if (throwable instanceof RequestError) {
            RequestError requestError = (RequestError) throwable;
            if ("订单状态异常".equals(requestError.getMsg())) {
                throwable.printStackTrace();
            } else {
                handleError(throwable, R.string.network_error, view);
            }
        } else {
            handleError(throwable, R.string.network_error, view);
        }
    }

    private void stopWaitTimer() {
        // waitTime is not reset here, so a later timer continues from the last value unless
        // applyWaitEntity replaces it.
        if (waitTimerSubscription != null && !waitTimerSubscription.isUnsubscribed()) {
            waitTimerSubscription.unsubscribe();
        }
    }

    /**
     * Code 2 releases the coupon through the payment repository, and only once a payUuid has been stored by
     * showStatus, showMessage or showToast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(MapEvent mapEvent) {
        // Every MapEvent code other than MAP_CODE_2 is ignored.
        switch (mapEvent.code) {
            case MapEvent.MAP_CODE_2:
                if (payUuid != null) {
                    Subscription sub = orderPayRepo.releaseCoupon(payUuid)
                            .compose(RxSchedulers.io())
                            .subscribe(RequestBeanAction.getInstance(), PrintStackTraceAction.getInstance());
                    subscriptions.add(sub);
                }
                break;
        }
    }

    /**
     * Shows the server's error message as a toast.
     */
    static void showRequestError(RequestBean errBean) {
        ToastUtils.getInstance().show(errBean.getMsg());
    }


    /**
     * Until this is called neither onSocketEvent nor onPayEvent receives events; unregister must
     * be called to stop delivery.
     */
    public void register() {
        EventBus.getDefault().register(this);
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void refreshMapState() {
        mapView.updateState(true);
    }

    @Override
    public void needHelp() {
        view.openNeedHelp(orderUuid);
    }

    @Override
    public void onPayStart() {
        // The doOnSubscribe hook runs when the request starts and doAfterTerminate after it has
        // either succeeded or failed, a pattern the later payment and fare requests repeat.
        Subscription sub = orderRepo.getOrderDetail(orderUuid)
                .compose(RxSchedulers.io())
                .doOnSubscribe(StopLoadingOnCancelAction.create(this))
                .doAfterTerminate(ShowErrorOnRetryAction.create(this))
                .subscribe(ForwardStringAction.create(this), ForwardFailureAction.create(this));
        subscriptions.add(sub);
    }

    final void stopLoadingOnCancel() {
        view.setRefreshing(false);
    }

    final void showErrorOnRetry() {
        view.hideLoading();
    }

    final void onConfirmError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    /**
     * The order argument is ignored; only the title is changed.
     */
    void onPoliceCalled(String order) {
        view.setTitleRes(R.string.call_police_success);
    }

    void onCancelError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    @Override
    public void showStatus(String payUuid) {
        // payUuid is stored before the request, so a later MAP_CODE_2 event can release the coupon
        // even if confirmPickup fails.
        this.payUuid = payUuid;
        Subscription sub = orderRepo.confirmPickup(orderUuid, payUuid)
                .compose(RxSchedulers.io())
                .doOnSubscribe(StopLoadingOnCallAction.create(this))
                .doAfterTerminate(ShowErrorOnCallAction.create(this))
                .subscribe(ForwardNameAction.create(this), ForwardErrorAction.create(this));
        subscriptions.add(sub);
    }

    final void stopLoadingOnCall() {
        view.setRefreshing(false);
    }

    final void showErrorOnCall() {
        view.hideLoading();
    }


    final void showFare(String uuid, FareEntity fare) {
        // An empty uuid reaches the view as null.
        view.showCost(CostVO.createFrom(fare), TextUtils.isEmpty(uuid) ? null : uuid);
    }

    void onCancelComplete(String uuid) {
        view.onPaySuccess();
    }

    @Override
    public void showCompleted() {
        // Loads the cash-payment details of the current order.
        Subscription sub = orderRepo.getCashPay(orderUuid)
                .compose(RxSchedulers.io())
                .doOnSubscribe(StopLoadingOnErrorAction.create(this))
                .doAfterTerminate(ShowErrorOnCancelAction.create(this))
                .subscribe(ForwardCashPayAction.create(this), ForwardAlertAction.create(this));
        subscriptions.add(sub);
    }

    final void stopLoadingOnCashPay() {
        view.setRefreshing(false);
    }

    final void hideLoadingOnCashPay() {
        view.hideLoading();
    }

    void showCashPay(CashPayEntity cashPay) {
        view.showCashPay(cashPay);
    }

    void onCashPayError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    void showMessage2(String payUuid) {
        view.payByAlipay(payUuid);
    }

    void onConfirmErrorWrapper(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void showMessage(String payUuid) {
        // Same flow as showStatus, sending the stored payment id to rejectOrder.
        this.payUuid = payUuid;
        Subscription sub = orderRepo.rejectOrder(orderUuid, payUuid)
                .compose(RxSchedulers.io())
                .doOnSubscribe(StopLoadingOnPayAction.create(this))
                .doAfterTerminate(ShowErrorOnPayAction.create(this))
                .subscribe(ForwardTextAction.create(this), HandleErrorAction.create(this));
        subscriptions.add(sub);
    }

    final void stopLoadingOnPay() {
        view.setRefreshing(false);
    }

    final void showErrorOnPay() {
        view.hideLoading();
    }


    @Override
    public void showToast(String payUuid) {
        this.payUuid = payUuid;
        // The device id is read from the view's context when the request is built.
        Subscription sub = orderRepo.getWechatPay(orderUuid, payUuid, DeviceUtils.getDeviceId(view.getContext()))
                .compose(RxSchedulers.io())
                .doOnSubscribe(StopLoadingOnWechatAction.create(this))
                .doAfterTerminate(ShowErrorOnWechatAction.create(this))
                .subscribe(ForwardWechatAction.create(this), ForwardNoticeAction.create(this));
        subscriptions.add(sub);
    }

    final void stopLoadingOnWechat() {
        view.setRefreshing(false);
    }

    final void showErrorOnWechat() {
        view.hideLoading();
    }

    void showWechatPay(WechatEntity wechat) {
        view.showWechatPay(wechat);
    }

    void onWechatError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void showFile(String uuid, String content, File recordUrl) {
        // The local orderUuid holds the converted feedback type and hides the field, so
        // this.orderUuid is the order id and orderUuid the type sent with the comment.
        final String orderUuid = FeedbackTypeHelper.toApiType(uuid);
        Log.v("", "onComment recordUrl=" + recordUrl + " content=" + content);
        Subscription sub = orderRepo.uploadImage(this.orderUuid, orderUuid, content, recordUrl)
                .compose(RxSchedulers.io())
                .subscribe(ForwardTripleAction.create(this, orderUuid, content), ClearErrorAction.getInstance());
        subscriptions.add(sub);
    }

    final void showMessageCallback(String orderUuid, String orderUuid1, String content) {
        // The second argument reaches the view as its third parameter with null between them;
        // content is not passed on.
        view.onEvaluationSuccess(orderUuid, null, orderUuid1);
    }

    static void logCommentError(Throwable throwable) {
        Logger.e("bin-->", "SpecialDetailPresenter#onComment(): " + throwable);
    }


    @Override
    public void showShare(String positionLat, String positionLng, String fare) {
        // The fare string is sent with the request and is also bound to the success callback.
        Subscription sub = orderRepo.getFare(positionLat, positionLng, fare)
                .compose(RxSchedulers.io())
                .doOnSubscribe(StopLoadingOnFeeAction.create(this))
                .doAfterTerminate(ShowErrorOnFeeAction.create(this))
                .subscribe(ForwardFareAction.create(this, fare), ForwardAbortAction.create(this));
        subscriptions.add(sub);
    }

    final void stopLoadingOnFee() {
        view.setRefreshing(false);
    }

    final void showErrorOnFee() {
        view.hideLoading();
    }

    void onFareError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    @Override
    public void showRoute(String orderUuid, LocationVO origin, LocationVO dest) {
        // Each server point is converted to a RealPointLibEntity tagged with the order id, and
        // toList emits them as one list only after the source completes.
        Subscription sub = orderRepo.getRealPoints(orderUuid)
                .flatMapIterable(MapListAction.getInstance())
                .map(ResolveRealPointAction.create(orderUuid))
                .toList()
                .compose(RxSchedulers.io())
                .subscribe(ForwardRouteAction.create(this, origin, dest), ForwardRouteErrorAction.create(this, origin, dest));
        subscriptions.add(sub);
    }

    static Iterable toIterable(List realPoints) {
        // Returns the list itself as the Iterable.
        return realPoints;
    }

    static RealPointLibEntity toLibEntity(String orderUuid, RealPointEntity realPoint) {
        // The order id is stored on each point so the local query in updateMapOverlays finds it
        // later.
        RealPointLibEntity realPointLibEntity = RealPointLibEntity.createForm(realPoint, orderUuid);
        return realPointLibEntity;
    }

    void saveAndShowPoints(LocationVO origin, LocationVO dest, List realPointLibEntities) {
        // Saving before drawing means later redraws of a finished order read these rows instead of
        // calling the server.
        DataSupport.saveAll(realPointLibEntities);
        mapView.postRealPoints(realPointLibEntities, origin, dest);
    }

    void showPointsError(LocationVO origin, LocationVO dest, Throwable throwable) {
        throwable.printStackTrace();
        // Null points still let the map draw origin and destination.
        mapView.postRealPoints(null, origin, dest);
    }

    @Override
    public void showCancel() {
        // Loads the pay types for type 1; the list and any failure both end in the pay dialog.
        Subscription sub = orderPayRepo.getPayTypesOf(1)
                .compose(RxSchedulers.io())
                .doOnSubscribe(StopLoadingOnPointsAction.create(this))
                .doAfterTerminate(ShowErrorOnPointsAction.create(this))
                .subscribe(ForwardListAction.create(this), ForwardDetailErrorAction.create(this));
        subscriptions.add(sub);
    }

    final void stopLoadingOnPoints() {
        view.setRefreshing(false);
    }

    final void showErrorOnPoints() {
        view.hideLoading();
    }

    void showRealPoints(List realPointList) {
        // The list is shown in the pay dialog with the flag false.
        view.showPayDialog(realPointList, false);
    }

    void onPointsError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
        // After the error is reported the dialog is still opened, with a null list.
        List data2 = null;
        view.showPayDialog(data2, false);
    }
}
