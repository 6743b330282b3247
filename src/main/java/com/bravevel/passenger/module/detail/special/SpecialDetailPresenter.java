package com.bravevel.passenger.module.detail.special;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.c.b.a_2;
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
import com.bravevel.passenger.module.detail.OrderState;
import com.bravevel.passenger.module.detail.special.SpecialDetailContract.SpecialDetailPresenterContract;
import com.bravevel.passenger.module.detail.special.SpecialDetailContract.SpecialDetailView;
import com.bravevel.passenger.module.map.MapOrderState;
import com.bravevel.passenger.module.vo.CarVO;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.passenger.module.vo.LocationVO;
import com.bravevel.passenger.module.vo.OrderVO;
import com.bravevel.passenger.module.vo.WaitVO;
import com.bravevel.passenger.service.socket.message.PushDriverPositionBean;
import com.bravevel.utils.DeviceUtils;
import com.bravevel.utils.LogUtil;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.ToastUtils;

import e.d_2;
import e.k_2;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.c_2;
import org.greenrobot.eventbus.j;
import org.litepal.crud.DataSupport;

/**
 * Drives the special-car order detail screen and map from the order's main and sub status, and
 * from event-bus pushes.
 */
public class SpecialDetailPresenter extends BasePresenter implements SpecialDetailPresenterContract {

    private SpecialDetailView view;
    private CarMapPresenter mapView;
    private OrderRepository orderRepo;
    private final PassengerRepository orderPayRepo;
    private FeedbackRepository rideRepo;
    private final AmapLocationRepository payRepo;
    /**
     * Driver-position poll; kept separately so it can be stopped on its own, and also added to
     * subscriptions.
     */
    private k_2 orderPollSubscription;
    /**
     * One-second wait timer; kept separately so startWaitTimer can tell whether it is already
     * running.
     */
    private k_2 waitTimerSubscription;

    /**
     * 最新的费用
     */
    private double fare = 0D;

    private OrderVO order;

    private String orderUuid;

    private String userUuid;

    private String driverUuid;

    private CarVO carVO;
    /**
     * Milliseconds. Each timer tick adds 1000, and a server refresh replaces the value.
     */
    private int waitTime = 0;
    private double beyondWaitFare = 0;

    /**
     * Starts at 0, so the first loaded order with a non-zero status always counts as a status
     * change and draws the overlays.
     */
    private int subStatus;

    private int mainStatus;


    private String payUuid;

    private boolean subscribed;

    @b.a.a_2
    public SpecialDetailPresenter(SpecialDetailView view,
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

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    @Override
    public void start() {
        // Every start reloads the order from the repository.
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
        // The cached order is removed before each fetch.
        orderRepo.removeCachedOrder(orderUuid);
        k_2 s = orderRepo.getOrder(userUuid, orderUuid)
                .r(OrderVOFunc.getInstance())
                .a(RxSchedulers.io())
                .b(ForwardOrderAction.create(this), HandleFailureAction.create(this));
        subscriptions.a(s);
    }

    final void onOrderNotFound(Throwable throwable) {
        handleError(throwable, R.string.current_order_not_found_error, view);
    }

    void updateView(OrderVO order) {
        Log.v("SpecialDetailPresenter", "updateView recordUrl");
        this.order = order;
        // -999.0 marks the fare as not shown; only an order with isDenominated 2 shows its total
        // fare.
        if (this.order.getIsDenominated() == 2) {
            fare = order.getTotalFare();
        } else {
            fare = -999.0d;
        }
        // Status 20 is the trip in progress. Each sub-status posts an OrderEvent with code 666 to
        // the event bus. A sub-status not listed here changes nothing in this switch.
        if (order.getMainStatus() == 20) {
            int subState = order.getSubStatus();
            switch (subState) {
                case 20100://已派单
                    OrderEvent orderEvent = new OrderEvent(666, MapOrderState.REPLIED);
                    c_2.a().d(orderEvent);
                    view.showStatus(OrderState.ON_GOING);
                    mapView.setOrderState(OrderState.ON_GOING);
                    // true starts a fresh location fix; false only repositions the existing
                    // my-location marker.
                    updateMyLocation(true);
                    break;
                case 20200://去接驾途中
                    OrderEvent orderEvent2 = new OrderEvent(666, MapOrderState.COME_OVER);
                    c_2.a().d(orderEvent2);
                    startOrderPolling();
                    view.showStatus(OrderState.ON_GOING);
                    mapView.setOrderState(OrderState.ON_GOING);
                    updateMyLocation(true);
                    break;
                case 20300://接驾等待中
                    OrderEvent orderEvent3 = new OrderEvent(666, MapOrderState.ARRIVED_ORIGIN);
                    c_2.a().d(orderEvent3);
                    startOrderPolling();
                    // The wait timer runs only while the driver waits at the origin. Driving
                    // statuses stop it.
                    startWaitTimer();
                    view.showStatus(OrderState.ON_GOING);
                    mapView.setOrderState(OrderState.ON_GOING);
                    updateMyLocation(true);
                    break;
                case 20400://行驶中
                case 20500:
                    OrderEvent orderEvent4 = new OrderEvent(666, MapOrderState.ONGOING);
                    c_2.a().d(orderEvent4);
                    startOrderPolling();
                    stopWaitTimer();
                    view.showStatus(OrderState.ON_GOING);
                    mapView.setOrderState(OrderState.ON_GOING);
                    updateMyLocation(false);
                    break;
            }
        } else if (order.getMainStatus() == 30 || (order.getMainStatus() == 90 && order.getPayStatus() == 200)) {
            stopOrderPolling();
            stopWaitTimer();
            view.showStatus(OrderState.PAYING);
            OrderEvent orderEvent = new OrderEvent(666, MapOrderState.PAYING);
            c_2.a().d(orderEvent);
            mapView.setOrderState(OrderState.PAYING);
            mapView.removeCarBubble();
            updateMyLocation(false);
            mapView.postMessage(driverUuid);

        } else if (order.getMainStatus() == 40) {
            //订单完成
            stopOrderPolling();
            view.showStatus(OrderState.COMPLETED);
            OrderEvent orderEvent = new OrderEvent(666, MapOrderState.COMPLETED);
            c_2.a().d(orderEvent);
            mapView.setOrderState(OrderState.COMPLETED);
            mapView.removeCarBubble();
            updateMyLocation(false);
            mapView.postMessage(driverUuid);

        } else if (order.getMainStatus() == 90) {
            //订单取消
            stopOrderPolling();
            stopWaitTimer();
            view.showStatus(OrderState.CANCELED);
            OrderEvent orderEvent = new OrderEvent(666, MapOrderState.CANCELED);
            c_2.a().d(orderEvent);
            mapView.setOrderState(OrderState.CANCELED);
            mapView.removeCarBubble();
            updateMyLocation(false);
            mapView.postMessage(driverUuid);
        }
        // When the driver uuid changes, the old uuid is passed to postMessage before it is
        // replaced, and overlays are redrawn at once.
        if (order.getDriver() != null && order.getDriver().getUuid() != null) {
            if (driverUuid != null && !driverUuid.equals(order.getDriver().getUuid())) {
                mapView.postMessage(driverUuid);
                driverUuid = order.getDriver().getUuid();
                // A position with a zero latitude or longitude is ignored, and the previous car
                // position is kept.
                if (order.getDriver().getLatLng().latitude != 0 && order.getDriver().getLatLng().longitude != 0) {
                    carVO = new CarVO(order.getDriver().getLatLng(), CarType.SPECIAL, driverUuid);
                }
                updateMapOverlays(order);
            }
            driverUuid = order.getDriver().getUuid();
            if (order.getDriver().getLatLng().latitude != 0 && order.getDriver().getLatLng().longitude != 0) {
                carVO = new CarVO(order.getDriver().getLatLng(), CarType.SPECIAL, driverUuid);
            }
        } else {
            driverUuid = null;
        }

        // Overlays are redrawn only when a status changes, so repeated reloads with the same
        // status do not redraw the map.
        if (subStatus != order.getSubStatus() || mainStatus != order.getMainStatus()) {
            updateMapOverlays(order);
        }

        // Stored only after the comparison above.
        subStatus = order.getSubStatus();
        mainStatus = order.getMainStatus();

        view.showDriver(order.getDriver());
        view.showOrder(order);
    }

    private void updateMapOverlays(OrderVO order) {
        final LocationVO origin = new LocationVO(order.getOrigin(),
                order.getOriginAddress(), LocationVO.LocationVOType.ORIGIN);

        final LocationVO dest = new LocationVO(order.getDest(),
                order.getDestAddress(), LocationVO.LocationVOType.DEST);
        // For paying, completed or canceled orders, track points saved in the local database are
        // used first. Otherwise showRoute fetches them and saves them for the next time.
        if (order.getMainStatus() == 40 || order.getMainStatus() == 30 || order.getMainStatus() == 90) {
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
            // This call has no effect if the timer is already running, so redraws do not reset it.
            startWaitTimer();
            mapView.showWaitingBubble(carVO, waitTime, beyondWaitFare);

        } else if (order.getSubStatus() == 20400 || order.getSubStatus() == 20500) {//行驶中
            mapView.postLocation(new LocationVO(order.getDest(), order.getDestAddress(), LocationVO.LocationVOType.DEST));
            mapView.postLocationType(LocationVO.LocationVOType.ORIGIN);
            mapView.postLocationType(LocationVO.LocationVOType.MY_LOCATION);
            // this.order is the same object as order, because updateView assigns it before calling
            // here.
            if (this.order.getIsDenominated() == 2) {
                mapView.showSpecialRouteBubble(carVO, fare, order.getDest());
            } else {
                mapView.showSpecialRouteBubble(carVO, -999.0d, this.order.getDest());
            }

        } else if (order.getSubStatus() == 20100) {//派单
            mapView.postRoute(origin, dest);
        }
    }

    private void updateMyLocation(boolean isRefresh) {
        if (isRefresh) {
            k_2 locationSub = payRepo.locate()
                    .a(RxSchedulers.io())
                    .b(ForwardLocationAction.create(this), StackTracePrinter.instance());
            subscriptions.a(locationSub);
        } else {
            mapView.postLocationType(LocationVO.LocationVOType.MY_LOCATION);
        }
    }


    void onLocationChanged(AMapLocation locationVO) {
        mapView.postLocation(new LocationVO(new LatLng(locationVO.getLatitude(), locationVO.getLongitude()), "", LocationVO.LocationVOType.MY_LOCATION));
    }

    /**
     * 获取接驾等待费用
     */
    private void loadDriverPosition() {
        // Fetches the waiting fee. The result only updates beyondWaitFare and does not redraw the
        // bubble.
        k_2 s = orderRepo.getWaitFee(orderUuid)
                .r(WaitVOMapper.instance())
                .a(RxSchedulers.io())
                .b(WaitVOConsumer.create(this), ErrorConsumer.create(this));
        subscriptions.a(s);
    }

    void applyWaitFare(WaitVO wait) {
        beyondWaitFare = wait.getBeyondWaitFare();
    }

    final void onWaitFareError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    /**
     * Delivered on the main thread, and only between register and unregister.
     */
    @j(a = ThreadMode.MAIN)
    public void onSocketEvent(PassengerEvent event) {
        switch (event.code) {
            case 102:
                // Data may be null. The Boolean is unboxed only after the null check.
                if (event.data != null) {
                    Boolean feeChanged = (Boolean) event.data;
                    if (feeChanged) {
                        view.showFeeChanged();
                    }
                }
                Log.v("SpecialDetailPresenter", "onSocketEvent UPDATE_ONGOING_FEE recordUrl");
                // Any fee push reloads the whole order.
                hideLoading();
                break;
            case 201:
                PushDriverPositionBean pushDriverPositionBean = (PushDriverPositionBean) event.data;
                if (pushDriverPositionBean != null) {
                    LatLng driverLatLng = new LatLng(pushDriverPositionBean.getDriverPositionBean().getLat(), pushDriverPositionBean.getDriverPositionBean().getLng());
                    // A position from another driver makes this presenter follow that driver, and
                    // the old uuid is passed to postMessage.
                    if (driverUuid != null && !driverUuid.equals(pushDriverPositionBean.getDriverPositionBean().getDriverUuid())) {
                        mapView.postMessage(driverUuid);
                        driverUuid = pushDriverPositionBean.getDriverPositionBean().getDriverUuid();
                    }

                    if (driverLatLng.longitude != 0 && driverLatLng.latitude != 0) {
                        carVO = new CarVO(driverLatLng, CarType.SPECIAL, driverUuid);
                    }
                    // The pushed fare is always stored. Orders that are not denominated still show
                    // -999 below.
                    fare = pushDriverPositionBean.getDriverPositionBean().getFare();
                    // subStatus is non-zero only after updateView has set order, so order is not
                    // null in these branches.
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
            case 202:
                // Data carries the new fare as a Double.
                fare = (Double) event.data;
                mapView.showSpecialFareBubble(carVO, fare);
                break;
        }
    }

    /**
     * 开启司机位置定时轮询(15s)
     */
    private void startOrderPolling() {
        // Any previous poll is stopped first, so a restart replaces it instead of running two
        // polls.
        stopOrderPolling();
        // The first tick comes at once, then one every 15 seconds.
        orderPollSubscription = d_2.a(0L, 15L, TimeUnit.SECONDS)
                .a(RxSchedulers.io())
                .b(PollAction.create(this), ErrorLogAction2.getInstance());
        subscriptions.a(orderPollSubscription);
    }


    /**
     * 司机位置轮询(15s)
     */
    void pollDriverLocation(Long aLong) {
        // A position request is posted as event 301 only while a driver is known.
        if (driverUuid != null) {
            a_2.e("getLocation");
            c_2.a().d(new PassengerEvent(301, driverUuid));
        }
    }

    private void stopOrderPolling() {
        if (orderPollSubscription != null && !orderPollSubscription.isUnsubscribed()) {
            orderPollSubscription.unsubscribe();
        }
    }

    /**
     * 接驾费用定时器(1s)
     */
    private void startWaitTimer() {
        // The timer starts only if it is not already running, so repeated status updates keep
        // waitTime counting.
        if (waitTimerSubscription == null || waitTimerSubscription.isUnsubscribed()) {
            waitTimerSubscription = d_2.a(0L, 1L, TimeUnit.SECONDS)
                    .a(RxSchedulers.io())
                    .b(TimerTickAction.create(this), ErrorLogAction.getInstance());
            subscriptions.a(waitTimerSubscription);
        }
    }

    void onWaitTick(Long aLong) {
        // The server is asked every 15 ticks, starting at tick 0 (ticks 0, 15, 30…). Between
        // replies, waitTime is counted locally.
        if (aLong == 0L || aLong % 15L == 0L) {
            // Leaving the waiting status stops the timer, but the current tick still fetches once
            // and draws the bubble once.
            if (subStatus != 20300) {
                stopWaitTimer();
            }
            orderRepo.getWaitInfo(orderUuid).a(RxSchedulers.io()).b(WaitEntityConsumer.create(this), LoadErrorConsumer.create(this));
        }
        // For example, a server waitTime of 30000 reads 31000 one tick later.
        waitTime += 1000;
        mapView.showWaitingBubble(carVO, waitTime, beyondWaitFare);
    }

    void applyWaitEntity(WaitEntity waitEntity) {
        // The server's values overwrite both the local count and the fee.
        beyondWaitFare = WaitVO.createFrom(waitEntity).getBeyondWaitFare();
        waitTime = WaitVO.createFrom(waitEntity).getWaitTime();
    }

    final void onOrderStatusError(Throwable throwable) {
        if (throwable instanceof RequestError) {
            RequestError requestError = (RequestError) throwable;
            // A RequestError with exactly this message is only printed. The user sees no error for
            // it.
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
        if (waitTimerSubscription != null && !waitTimerSubscription.isUnsubscribed()) {
            waitTimerSubscription.unsubscribe();
        }
    }

    /**
     * Code 2 cancels through the payment repository, and only once a payUuid has been stored by
     * showStatus, showMessage or showToast.
     */
    @j(a = ThreadMode.MAIN)
    public void onPayEvent(MapEvent mapEvent) {
        switch (mapEvent.code) {
            case 2:
                if (payUuid != null) {
                    k_2 sub = orderPayRepo.cancelOrder(payUuid)
                            .a(RxSchedulers.io())
                            .b(RequestBeanAction.getInstance(), PrintStackTraceAction.getInstance());
                    subscriptions.a(sub);
                }
                break;
        }
    }

    static void showRequestError(RequestBean errBean) {
        ToastUtils.getInstance().show(errBean.getMsg());
    }


    public void register() {
        c_2.a().a(this);
    }

    public void unregister() {
        c_2.a().c(this);
    }

    @Override
    public void refreshMapState() {
        mapView.updateState(true);
    }

    @Override
    public void showOrderMessage() {
        view.showMessage(orderUuid);
    }

    @Override
    public void onPayStart() {
        // On success the title is set to call_police_success. The view's refreshing state and
        // loading view are handled around the request.
        k_2 sub = orderRepo.getOrderDetail(orderUuid)
                .a(RxSchedulers.io())
                .b(ForwardFailureAction.create(this))
                .f(CallPoliceEndAction.create(this))
                .b(CallPoliceSuccessAction.create(this), ForwardStringAction.create(this));
        subscriptions.a(sub);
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


    void onPoliceCalled(String order) {
        view.setTitleRes(R.string.call_police_success);
    }

    void onCancelError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    @Override
    public void showStatus(String payUuid) {
        // Stored so that a later MapEvent with code 2 can cancel using this payUuid.
        this.payUuid = payUuid;
        k_2 sub = orderRepo.confirmPickup(orderUuid, payUuid)
                .a(RxSchedulers.io())
                .b(ForwardTextAction.create(this))
                .f(ForwardTimerAction.create(this))
                .b(ForwardNameAction.create(this), ForwardErrorAction.create(this));
        subscriptions.a(sub);
    }

    final void stopLoadingOnCall() {
        view.setRefreshing(false);
    }

    final void showErrorOnCall() {
        view.hideLoading();
    }


    final void showFare(String uuid, FareEntity fare) {
        // An empty uuid is passed on as null.
        view.showFare(CostVO.createFrom(fare), TextUtils.isEmpty(uuid) ? null : uuid);
    }

    void onCancelComplete(String uuid) {
        view.showCancelSuccess();
    }

    @Override
    public void payByCash() {
        k_2 sub = orderRepo.cashPay(orderUuid)
                .a(RxSchedulers.io())
                .b(CashPayStartAction.create(this))
                .f(CashPayEndAction.create(this))
                .b(CashPaySuccessAction.create(this), CashPayErrorAction.create(this));
        subscriptions.a(sub);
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
        view.showToast(payUuid);
    }

    void onConfirmErrorWrapper(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void showMessage(String payUuid) {
        this.payUuid = payUuid;
        k_2 sub = orderRepo.rejectOrder(orderUuid, payUuid)
                .a(RxSchedulers.io())
                .b(ForwardCashPayAction.create(this))
                .f(ForwardAlertAction.create(this))
                .b(MessageResultAction.create(this), HandleErrorAction.create(this));
        subscriptions.a(sub);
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
        // The device id from the view's context is sent with the WeChat pay request.
        k_2 sub = orderRepo.getWechatPay(orderUuid, payUuid, DeviceUtils.getDeviceId(view.getContext()))
                .a(RxSchedulers.io())
                .b(ForwardWechatAction.create(this))
                .f(ForwardNoticeAction.create(this))
                .b(WechatPayResultAction.create(this), WechatPayErrorAction.create(this));
        subscriptions.a(sub);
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
        // This local variable hides the field. The field this.orderUuid is passed first, and the
        // sanitized uuid second.
        final String orderUuid = TextSanitizer.sanitize(uuid);
        Log.v("", "onComment recordUrl=" + recordUrl + " content=" + content);
        k_2 sub = orderRepo.uploadImage(this.orderUuid, orderUuid, content, recordUrl)
                .a(RxSchedulers.io())
                .b(ClearErrorAction.create(this, orderUuid, content), ForwardTripleAction.getInstance());
        subscriptions.a(sub);
    }

    final void showMessageCallback(String orderUuid, String orderUuid1, String content) {
        view.showShare(orderUuid, null, orderUuid1);
    }

    static void logCommentError(Throwable throwable) {
        LogUtil.e("bin-->", "SpecialDetailPresenter#onComment(): " + throwable);
    }


    @Override
    public void showShare(String positionLat, String positionLng, String fare) {
        k_2 sub = orderRepo.getFare(positionLat, positionLng, fare)
                .a(RxSchedulers.io())
                .b(FareLoadingStartAction.create(this))
                .f(FareLoadingEndAction.create(this))
                .b(ForwardFareAction.create(this, fare), FareErrorAction.create(this));
        subscriptions.a(sub);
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
        // Fetched points are turned into local entities tagged with this order uuid and collected
        // into one list, then drawn on the map.
        k_2 sub = orderRepo.getRealPoints(orderUuid)
                .o(MapListAction.getInstance())
                .r(ResolveRealPointAction.create(orderUuid))
                .G()
                .a(RxSchedulers.io())
                .b(ForwardRouteAction.create(this, origin, dest), ForwardRouteErrorAction.create(this, origin, dest));
        subscriptions.a(sub);
    }

    /**
     * Lets the fetched list be emitted one point at a time.
     */
    static Iterable toIterable(List realPoints) {
        return realPoints;
    }

    static RealPointLibEntity toLibEntity(String orderUuid, RealPointEntity realPoint) {
        RealPointLibEntity realPointLibEntity = RealPointLibEntity.createForm(realPoint, orderUuid);
        return realPointLibEntity;
    }

    void saveAndShowPoints(LocationVO origin, LocationVO dest, List realPointLibEntities) {
        // Saved before drawing, so updateMapOverlays later finds them locally and skips the
        // network.
        DataSupport.saveAll(realPointLibEntities);
        mapView.postRealPoints(realPointLibEntities, origin, dest);
    }

    void showPointsError(LocationVO origin, LocationVO dest, Throwable throwable) {
        throwable.printStackTrace();
        // On failure the map still gets origin and destination, with a null point list.
        mapView.postRealPoints(null, origin, dest);
    }

    @Override
    public void showCancel() {
        // Asks the payment repository for the pay types of type 1.
        k_2 sub = orderPayRepo.getPayTypesOf(1)
                .a(RxSchedulers.io())
                .b(ForwardDetailErrorAction.create(this))
                .f(ForwardListAction.create(this))
                .b(PayTypesResultAction.create(this), PayTypesErrorAction.create(this));
        subscriptions.a(sub);
    }

    final void stopLoadingOnPoints() {
        view.setRefreshing(false);
    }

    final void showErrorOnPoints() {
        view.hideLoading();
    }

    void showRealPoints(List realPointList) {
        view.showRealPoints(realPointList, false);
    }

    void onPointsError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
        List data2 = null;
        // The view is told of the failure with a null list.
        view.showRealPoints(data2, false);
    }
}
