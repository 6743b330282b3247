/*
 * Drives the pool order screen: each load fetches the order with tripApi.getPoolInfo, maps it into
 * a PoolOrderVO and keeps the sub-status, coupon and driver phone that the pay and call actions
 * read later. Every request goes through run, which applies the shared schedulers, adds the
 * subscription to the base presenter's list and turns any failure into a message on the view.
 * setOrderUuid must come before onViewReady, since every reload sends that uuid. onViewCreated
 * registers on the event bus, and destroy must follow to unregister. Actions that change the
 * order, such as cancel, boarding, arrival and evaluation, reload it on success so the panel
 * follows the server's new status.
 */
package com.bravevel.passenger.module.orderpool;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.bravevel.network.RequestError;
import com.bravevel.passenger.R;
import com.bravevel.passenger.api.TripApi;
import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.BasePresenter;
import com.bravevel.passenger.data.entity.OrderEntity;
import com.bravevel.passenger.data.entity.carpool.ValuaEntity;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.map.CarMapPresenter;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.event.PassengerEvent;
import com.bravevel.passenger.module.detail.OrderViewType;
import com.bravevel.passenger.module.detail.special.FeedbackTypeHelper;
import com.bravevel.passenger.module.vo.CostVO;
import com.bravevel.passenger.module.vo.LocationVO;
import com.bravevel.passenger.module.vo.pool.PoolOrderVO;
import com.bravevel.utils.DeviceUtils;
import com.bravevel.utils.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.HashMap;

import rx.Observable;
import rx.functions.Action1;

/**
 * Presenter of the pool order screen. The panel follows the order's sub-status: 10xxx waiting,
 * 20xxx on the way, 30xxx paying, 40xxx completed, 90xxx cancelled. A status push for this order
 * reloads it, and so does any push that names no order.
 */
public class PoolOrderCallback extends BasePresenter {

    private final PoolOrderContract.PoolOrderView view;
    private final TripApi tripApi;
    private final UserApi userApi;
    private final OrderRepository orderRepository;
    private final PassengerRepository passengerRepository;
    private final AmapLocationRepository locationRepository;
    private final CarMapPresenter mapPresenter;

    /**
     * Null until setOrderUuid is called; the event handler checks for null before comparing it
     * with a pushed uuid.
     */
    private String orderUuid;
    /**
     * The panel last shown. It is null before the first load, so the first load with a known main
     * status always calls showViewType.
     */
    private OrderViewType viewType;
    /**
     * Sub-status of the last load: 0 before any load, or when the order carries none.
     */
    private int subStatus;
    /**
     * Holds only a coupon uuid, which the fare query and the pay requests read through
     * getCouponUuid; it is replaced when a load names a coupon and left as it is otherwise.
     */
    private ValuaEntity coupon;
    /**
     * Null when the loaded order has no driver, which makes callDriver show a message instead of
     * the phone dialog.
     */
    private String driverMobile;

    public PoolOrderCallback(PoolOrderContract.PoolOrderView view, TripApi tripApi, UserApi userApi,
                             OrderRepository orderRepository, PassengerRepository passengerRepository,
                             AmapLocationRepository locationRepository, CarMapPresenter mapPresenter) {
        this.view = view;
        this.tripApi = tripApi;
        this.userApi = userApi;
        this.orderRepository = orderRepository;
        this.passengerRepository = passengerRepository;
        this.locationRepository = locationRepository;
        this.mapPresenter = mapPresenter;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    /**
     * EventBus keeps the registered presenter until destroy unregisters it, and registering the
     * same presenter twice makes EventBus throw, so each call here pairs with one destroy.
     */
    public void onViewCreated() {
        EventBus.getDefault().register(this);
    }

    public void onViewReady() {
        refreshOrder();
    }

    /**
     * The first resume follows onViewReady, which has just loaded the order.
     */
    @Override
    public void start() {
        if (!firstSubscribe) refreshOrder();
    }

    /**
     * Without this unregister, the bus would keep delivering status pushes to a presenter whose
     * screen is gone.
     */
    public void destroy() {
        stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The && binds tighter than ||, so code 102 reloads whatever its data is, while 101 reloads
     * only when its data equals the open uuid: 101 with data "A" while orderUuid is "B" is
     * ignored. The handler runs on the main thread, which is where refreshOrder is started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPassengerEvent(PassengerEvent event) {
        // 102 (the car owner came, arrived, ...) names no order: the open one is reloaded
        if (event.code == PassengerEvent.PASSENGER_CODE_102
                || event.code == PassengerEvent.PASSENGER_CODE_101 && orderUuid != null && orderUuid.equals(event.data)) {
            refreshOrder();
        }
    }

    /**
     * Every call adds a new subscription, so two overlapping reloads both reach showOrder, and the
     * one that finishes last sets the panel and the fields.
     */
    public void refreshOrder() {
        run(tripApi.getPoolInfo(orderUuid), this::showOrder);
    }

    /**
     * The panel is switched only when the view type changes, so a reload while paying does not
     * start the payment again.
     */
    private void showOrder(OrderEntity entity) {
        PoolOrderVO vo = createVO(entity);
        subStatus = vo.getSubStatus();
        driverMobile = entity.getDriver() == null ? null : entity.getDriver().getMobile();
        if (!TextUtils.isEmpty(entity.getCouponUuid())) {
            coupon = new ValuaEntity();
            coupon.setCouponUuid(entity.getCouponUuid());
        }
        // Integer division keeps the leading digits: sub-status 20103 / 1000 gives 20 and the
        // ON_GOING panel. A missing sub-status, stored as 0, gives 0 and then null, which leaves
        // the panel unchanged.
        OrderViewType type = toViewType(subStatus / 1000);
        if (type != null && type != viewType) {
            viewType = type;
            view.showViewType(type);
        }
        // The detail views are filled on every load, even when the panel did not switch, so
        // amounts and driver data stay current.
        view.setOrderInfo(vo);
        view.showOrderDetail(vo);
    }

    /**
     * Maps only the five known main statuses; every other value yields null, which showOrder
     * treats as no switch.
     */
    private static OrderViewType toViewType(int mainStatus) {
        switch (mainStatus) {
            case 10: return OrderViewType.POOL_WAIT;
            case 20: return OrderViewType.ON_GOING;
            case 30: return OrderViewType.PAYING;
            case 40: return OrderViewType.COMPLETED;
            case 90: return OrderViewType.CANCELED;
            default: return null;
        }
    }

    /**
     * Null boxed numbers become 0 so unboxing cannot throw, and the rate and driver fields are set
     * only when those parts of the entity exist.
     */
    private static PoolOrderVO createVO(OrderEntity e) {
        PoolOrderVO vo = new PoolOrderVO();
        vo.setUuid(e.getUuid());
        vo.setSubStatus(e.getSubStatus() == null ? 0 : e.getSubStatus());
        vo.setPlanFare(e.getTotalFare() == null ? 0 : e.getTotalFare());
        vo.setThankFee(e.getTip() == null ? 0 : e.getTip());
        vo.setUpdateTime(e.getDepartTime() == null ? 0 : e.getDepartTime());
        vo.setDepartTimeEarly(e.getDepartTime() == null ? 0 : e.getDepartTime());
        vo.setActualPassNum(e.getActualPasNum() == null ? 0 : e.getActualPasNum());
        vo.setOriginAddress(e.getOriginAddress());
        vo.setDestAddress(e.getDestAddress());
        vo.setCancelReason(e.getCancelReason());
        if (e.getOrderRate() != null) {
            vo.setRateType(e.getOrderRate().getRateType());
            vo.setRateContent(e.getOrderRate().getContent());
            vo.setVoice(e.getOrderRate().getVoice());
        }
        if (e.getDriver() != null) {
            vo.setAvatar(e.getDriver().getFace());
            vo.setName(e.getDriver().getName());
            vo.setScore(e.getDriver().getScore());
            vo.setCountComplete(e.getDriver().getOrderCount());
            vo.setVehicleNo(e.getDriver().getPlateNum());
            vo.setVehicleColor(e.getDriver().getCarColor());
            vo.setBrand(e.getDriver().getBrandName());
        }
        return vo;
    }

    /**
     * Returns 0 until the first load has finished.
     */
    public int getOrderStatus() {
        return subStatus;
    }

    /**
     * 订单所用优惠券，没有时为 null
     */
    public ValuaEntity getCoupon() {
        return coupon;
    }

    private String getCouponUuid() {
        return coupon == null ? null : coupon.getCouponUuid();
    }

    /**
     * 车费支付：先给出支付方式，再显示费用明细
     */
    public void startPay() {
        // The fare is queried only after the pay types arrive, so the pay types are shown before
        // the cost. This call passes false for showCash, where loadPayTypes passes true.
        run(passengerRepository.getPayTypes(), payTypes -> {
            view.showPayTypes(payTypes, false);
            // The first argument is null; the order uuid and the coupon uuid are sent with it, the
            // coupon uuid being null when there is no coupon.
            run(orderRepository.getFare(null, orderUuid, getCouponUuid()), fare -> {
                CostVO cost = CostVO.createFrom(fare);
                view.showPayInfo(cost, cost.getCouponRemark());
            });
        });
    }

    /**
     * 等待车主时加红包
     */
    public void loadPayTypes() {
        run(passengerRepository.getPayTypes(), payTypes -> view.showPayTypes(payTypes, true));
    }

    public void payByBalance(String uuid) {
        run(orderRepository.confirmPickup(uuid, getCouponUuid()), s -> view.onBalancePaySuccess());
    }

    public void payByAli(String uuid) {
        run(orderRepository.rejectOrder(uuid, getCouponUuid()), view::skipAliPay);
    }

    public void payByWechat(String uuid) {
        run(orderRepository.getWechatPay(uuid, getCouponUuid(), DeviceUtils.getDeviceId(view.getContext())), view::skipWechat);
    }

    /**
     * Uses the stored orderUuid rather than an argument, and hands the cash pay result to the cash
     * dialog.
     */
    public void payByCash() {
        run(orderRepository.getCashPay(orderUuid), view::showCashPayDialog);
    }

    /**
     * The thank fee goes out through thankParams together with the order uuid, and the returned
     * string is passed to skipAliPay.
     */
    public void aliPay(String uuid, double thankFare) {
        run(userApi.getAlipayTradeUrl(thankParams(uuid, thankFare)), view::skipAliPay);
    }

    public void wechatPay(String uuid, double thankFare) {
        HashMap<String, Object> params = thankParams(uuid, thankFare);
        params.put("spbillCreateIp", DeviceUtils.getDeviceId(view.getContext()));
        run(userApi.getWechatTradeUrl(params), view::skipWechat);
    }

    /**
     * A new map is built on each call, so wechatPay can add its extra key without touching another
     * request's parameters.
     */
    private static HashMap<String, Object> thankParams(String uuid, double thankFare) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderUuid", uuid);
        params.put("thankFee", thankFare);
        return params;
    }

    /**
     * Only hides the pay view; the order is not reloaded here, so the panel changes on the next
     * reload or status push.
     */
    public void notifyPaySuccess() {
        view.hidePayView();
    }

    /**
     * The reload on success is what moves the panel, for example to CANCELED once the server
     * reports a 90xxx sub-status.
     */
    public void cancelOrder(String uuid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderUuid", uuid);
        run(tripApi.cancelOrder(params), s -> refreshOrder());
    }

    /**
     * 车主已接单后的取消，与未接单时同一接口
     */
    public void cancelTrip(String uuid) {
        cancelOrder(uuid);
    }

    /**
     * One endpoint serves both answers: 1 confirms boarding here and 0 rejects it below, and both
     * reload the order.
     */
    public void confirmBoarding(String uuid) {
        run(tripApi.confirmPoolBoarding(uuid, 1), s -> refreshOrder());
    }

    public void rejectBoarding(String uuid) {
        run(tripApi.confirmPoolBoarding(uuid, 0), s -> refreshOrder());
    }

    public void confirmArrival(String uuid) {
        run(tripApi.confirmPoolArrival(uuid), s -> refreshOrder());
    }

    /**
     * 车主手机号来自订单详情
     */
    public void callDriver(PoolOrderVO order) {
        // The order argument is not read. The number is the one kept by the last showOrder, and an
        // empty or null number shows a message instead of the dialog.
        if (TextUtils.isEmpty(driverMobile)) {
            view.showMessage("暂时无法联系车主");
        } else {
            view.showPhoneDialog(driverMobile);
        }
    }

    /**
     * Gives the same result as callDriver and also ignores the order argument.
     */
    public void getSecretPhone(PoolOrderVO order) {
        callDriver(order);
    }

    /**
     * 一键报警：平台收到报警信息后提示成功
     */
    public void callPolice() {
        run(orderRepository.getOrderDetail(orderUuid), s -> view.setTitleRes(R.string.call_police_success));
    }

    /**
     * Sent on every tap of the alarm button, before 110 is dialled or the alarm dialog opens.
     */
    public void reportPolice(String uuid) {
        run(orderRepository.getOrderDetail(uuid), s -> { });
    }

    /**
     * Passes the stored uuid, which is null if setOrderUuid has not been called.
     */
    public void showHelp() {
        view.openNeedHelp(orderUuid);
    }

    public void onNeedHelp() {
        showHelp();
    }

    /**
     * The fix is posted as a MY_LOCATION point with an empty address and the flag set to true.
     */
    public void locate() {
        run(locationRepository.locate(), location -> mapPresenter.postLocationWithFlag(new LocationVO(
                new LatLng(location.getLatitude(), location.getLongitude()), "", LocationVO.LocationVOType.MY_LOCATION), true));
    }

    public void onLocateClicked() {
        locate();
    }

    /**
     * Both this method and refreshSafeCenter fetch the passenger; this one opens the safety
     * dialog, while refreshSafeCenter updates one already shown.
     */
    public void showSafetyCenter() {
        run(passengerRepository.getPassenger(), view::showSafeCenterDialog);
    }

    public void refreshSafeCenter() {
        run(passengerRepository.getPassenger(), view::updateSafeCenterInfo);
    }

    /**
     * The type name is converted with FeedbackTypeHelper before the upload. On success the view
     * gets the api type, the file path (or null when there is no file) and the text, and the order
     * is then reloaded so the new rate reaches the detail.
     */
    public void submitEvaluation(String typeName, String content, File file) {
        String rateType = FeedbackTypeHelper.toApiType(typeName);
        run(orderRepository.uploadImage(orderUuid, rateType, content, file), s -> {
            view.showEvaluateSuccess(rateType, file == null ? null : file.getPath(), content);
            refreshOrder();
        });
    }

    /**
     * All requests of this presenter pass through here, so any added action gets the same
     * scheduling, subscription tracking and error display.
     */
    private <T> void run(Observable<T> observable, Action1<T> onNext) {
        subscriptions.add(observable
                .compose(RxSchedulers.<T>applySchedulers())
                .subscribe(onNext, this::showError));
    }

    /**
     * A RequestError shows the server's own message; any other failure, such as a dropped
     * connection, shows the generic network text.
     */
    private void showError(Throwable throwable) {
        throwable.printStackTrace();
        view.showMessage(throwable instanceof RequestError ? ((RequestError) throwable).getMsg() : "网络异常，请稍后重试");
    }
}
