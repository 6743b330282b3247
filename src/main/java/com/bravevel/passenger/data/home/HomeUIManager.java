/*
 * Holds the home screen's state (stage, addresses, order options, order id, wait start) and steers
 * the map and panels by posting AddressEvent and OrderEvent messages on the default EventBus. The
 * stage moves among HOME, CONFIRM and WAITING: showConfirmView and restoreConfirmView enter
 * CONFIRM, showHomeView and resetToHome go back to HOME, and createOrder or submitAppointment
 * enter WAITING. Those last two start an asynchronous OrderRepository lookup, and its result comes
 * back through small callback classes into restoreWaitingView or restoreOrderStatus.
 * getAppointmentTime derives a default booking time on ten-minute marks when none is set or the
 * set one is too near.
 */
package com.bravevel.passenger.data.home;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.OrderEntity;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.event.AddressEvent;
import com.bravevel.passenger.event.OrderEvent;
import com.bravevel.passenger.module.home.HomeScreen;
import com.bravevel.passenger.module.map.OrderState;
import com.bravevel.passenger.module.vo.AddressVO;
import com.bravevel.passenger.module.vo.LocationVO;
import com.bravevel.passenger.module.vo.PassengerVO;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.ToastUtils;
import com.bravevel.utils.Logger;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Within a Dagger component the screen state lives in this one shared instance; of its mutable
 * fields only waitStartTime and exitPending are volatile.
 */
@Singleton
public class HomeUIManager {

    private final Context context;

    private final AddressRepository addressStore;
    private final OrderRepository orderRepository;

    private HomeScreen viewState;
    private String passengerId;
    /**
     * Epoch millis from which waiting is measured. It is set to 0 when WAITING begins and becomes
     * now minus the order's countdown once the order loads.
     */
    private volatile long waitStartTime;

    /**
     * Set by createOrder or submitAppointment and sent along with the AddressEvent that
     * resetToHome posts.
     */
    private String orderId;

    private Long timestamp;

    private PassengerVO passenger;

    private int mapLevel;

    private ArrayList<String> optionList;

    private BusinessEntity currentBusiness;

    private boolean orderPending;

    private BusinessEntity pendingBusiness;

    private String cityName;

    private int serviceType;

    private int seatCount;

    private String remarks;

    /**
     * Null until set or first derived; getAppointmentTime replaces it when it is null or falls
     * within 15 minutes of now.
     */
    private Long appointmentTime;

    private AddressVO originAddress;
    private AddressVO destAddress;

    /**
     * Read by updateMapPadding: when true, the second HOME and CONFIRM padding value grows from
     * 180 to 220.
     */
    private boolean panelExpanded = false;

    @Inject
    public HomeUIManager(Context context, AddressRepository addressStore, OrderRepository orderRepository) {
        // Starting with null makes the first getAppointmentTime call derive a default; the screen
        // starts in HOME.
        this.appointmentTime = null;
        this.viewState = HomeScreen.HOME;
        this.context = context;
        this.addressStore = addressStore;
        this.orderRepository = orderRepository;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getMapLevel() {
        return mapLevel;
    }

    public void setMapLevel(int mapLevel) {
        this.mapLevel = mapLevel;
    }

    public BusinessEntity getCurrentBusiness() {
        return currentBusiness;
    }

    public void setCurrentBusiness(BusinessEntity currentBusiness) {
        this.currentBusiness = currentBusiness;
        // Posted on every call, including when the same business or null is passed.
        EventBus.getDefault().post(new AddressEvent(13));
    }

    public boolean isOrderPending() {
        return orderPending;
    }

    public void setOrderPending(boolean orderPending) {
        this.orderPending = orderPending;
    }

    public BusinessEntity getPendingBusiness() {
        return pendingBusiness;
    }

    public void setPendingBusiness(BusinessEntity pendingBusiness) {
        this.pendingBusiness = pendingBusiness;
    }

    public boolean isPanelExpanded() {
        return panelExpanded;
    }

    public void setPanelExpanded(boolean panelExpanded) {
        this.panelExpanded = panelExpanded;
    }

    public void setAppointmentTime(long appointmentTime) {
        // The primitive is boxed into the Long field; a value within 15 minutes of now is still
        // replaced on the next getAppointmentTime call.
        this.appointmentTime = appointmentTime;
    }

    public long getAppointmentTime() {
        // 15*60*1000 is 900000 ms. When the stored time is null or earlier than now plus that, a
        // default is built from the current clock, stored and returned; otherwise the stored value
        // is returned unchanged.
        if (this.appointmentTime == null || this.appointmentTime < System.currentTimeMillis() + 15*60*1000) {
            // c starts at the current time and keeps it if a parse below fails, because each catch
            // only prints the stack trace.
            Calendar c = Calendar.getInstance();
            Date date = new Date(System.currentTimeMillis());
            String year = new SimpleDateFormat("yyyy").format(date);
            String month = new SimpleDateFormat("MM").format(date); //获取当前月份
            String day = new SimpleDateFormat("dd").format(date); //获取当日期
            String hour = new SimpleDateFormat("HH").format(date);
            String min = new SimpleDateFormat("mm").format(date);
            String second = new SimpleDateFormat("ss").format(date);
            //设置1位数字显示为2位
            DecimalFormat nf = new DecimalFormat("00");
            // The minute strings are always two digits, so these string comparisons order them
            // like numbers. The target is the ten-minute mark 20 to 29 minutes ahead, keeping the
            // seconds: :00 gives :20, :01 to :10 gives :30, :11 to :20 gives :40, :21 to :30 gives
            // :50, :31 to :40 gives the next hour's :00, :41 to :50 gives :10, and above :50 gives
            // :20. For example, 14:07:33 becomes 14:30:33.
            if (min.compareTo("00") == 0) {
                try {
                    if (hour.compareTo("24") >= 0) {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + "0020" + second));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + hour + "20" + second));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (min.compareTo("00") > 0 && min.compareTo("10") <= 0) {
                try {
                    if (hour.compareTo("24") >= 0) {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + "0030" + second));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + hour + "30" + second));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (min.compareTo("10") > 0 && min.compareTo("20") <= 0) {
                try {
                    if (hour.compareTo("24") >= 0) {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + "0040" + second));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + hour + "40" + second));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (min.compareTo("20") > 0 && min.compareTo("30") <= 0) {
                try {
                    if (hour.compareTo("24") >= 0) {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + "0050" + second));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + hour + "50" + second));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (min.compareTo("30") > 0 && min.compareTo("40") <= 0) {
                // From :31 on, the target lies in the next hour; nf pads an hour such as 9 back to
                // 09, so the concatenated string keeps the 14 digits of yyyyMMddHHmmss.
                hour = "" + (Integer.parseInt(hour) + 1);
                hour = nf.format(Integer.parseInt(hour));
                try {
                    // From 23 the hour becomes 24, so today's date is parsed at hour 00 and one
                    // day is added. Calendar.add carries into the next month or year, so 23:35:12
                    // on a month's last day becomes 00:00:12 on the next month's first day.
                    if (hour.compareTo("24") >= 0) {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + "0000" + second));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + hour + "00" + second));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (min.compareTo("40") > 0 && min.compareTo("50") <= 0) {
                hour = "" + (Integer.parseInt(hour) + 1);
                hour = nf.format(Integer.parseInt(hour));
                try {
                    if (hour.compareTo("24") >= 0) {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + "0010" + second));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + hour + "10" + second));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (min.compareTo("50") > 0) {
                hour = "" + (Integer.parseInt(hour) + 1);
                hour = nf.format(Integer.parseInt(hour));
                try {
                    if (hour.compareTo("24") >= 0) {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + "0020" + second));
                        c.add(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        c.setTime(new SimpleDateFormat("yyyyMMddHHmmss").parse(year + month + day + hour + "20" + second));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Caching the result means later calls return this same time until it comes within 15
            // minutes of now.
            Long timeStart = c.getTime().getTime();
            appointmentTime = timeStart;
        }
        return appointmentTime;
    }

    public HomeScreen getViewState() {
        return viewState;
    }

    public void setViewState(HomeScreen viewState) {
        this.viewState = viewState;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    //备注
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public ArrayList<String> getOptionList() {
        return optionList;
    }

    public void setOptionList(ArrayList<String> optionList) {
        this.optionList = optionList;
    }

    public AddressVO getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(AddressVO originAddress) {
        this.originAddress = originAddress;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public AddressVO getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(AddressVO destAddress) {
        this.destAddress = destAddress;
    }

    public long getWaitStartTime() {
        return waitStartTime;
    }

    public PassengerVO getPassenger() {
        return passenger;
    }

    public void setPassenger(PassengerVO passenger) {
        this.passenger = passenger;
    }

    public void goBack() {
        // Unlike handleBackPress, HOME posts AddressEvent code 1 at once, with no two-press check.
        switch (this.viewState) {
            case HOME:
                EventBus.getDefault().post(new AddressEvent(1));
                break;
            case CONFIRM:
                showHomeView();
                break;
            case WAITING:
                EventBus.getDefault().post(new AddressEvent(8));
                break;
            default:
                break;
        }
    }

    /**
     * True during the two seconds after a first back press on HOME; volatile because the timer
     * callback that clears it can run on another thread.
     */
    private volatile boolean exitPending = false;

    public void handleBackPress() {
        switch (this.viewState) {
            case HOME:
                // A second press inside the window posts AddressEvent code 7. A first press only
                // arms the flag, shows the toast and subscribes a 2-second Observable.timer whose
                // single emission reaches ResetExitCallback, which clears the flag.
                if (exitPending) {
                    EventBus.getDefault().post(new AddressEvent(7));
                } else {
                    exitPending = true;
                    ToastUtils.getInstance()
                            .show(context.getString(R.string.re_click_exit_application));
                    // 2秒后重置退出状态
                    Observable
                            .timer(2L, TimeUnit.SECONDS)
                            .subscribe(ResetExitCallback.create(this));
                }
                break;
            case CONFIRM:
                showHomeView();
                break;
            case WAITING:
                EventBus.getDefault().post(new AddressEvent(8));
                break;
            default:
                break;
        }
    }

    /**
     * The emitted timer value is ignored; only the flag is reset.
     */
    void resetExitPending(Long timestamp) {
        exitPending = false;
    }

    /**
     * The markers are built from the current originAddress and destAddress fields, so set both
     * before calling. Padding for CONFIRM is applied last, after resetMap.
     */
    public void showConfirmView() {
        viewState = HomeScreen.CONFIRM;
        EventBus.getDefault()
                .post(new OrderEvent(OrderEvent.ORDER_CODE_666, OrderState.CONFIRM));
        EventBus.getDefault().post(new AddressEvent(4));

        //绘制起终点定位点
        updateLocationMarker(LocationVO.createFrom(originAddress, LocationVO.LocationVOType.ORIGIN), true);
        updateLocationMarker(LocationVO.createFrom(destAddress, LocationVO.LocationVOType.DEST), true);

        //隐藏底部面板
        setPanelVisible(false);

        //重置地图到初始状态
        resetMap();

        //重新设置地图padding
        updateMapPadding(viewState);
    }

    /**
     * Clears the default address stored in AddressRepository before leaving CONFIRM or WAITING;
     * setPanelVisible(true) below posts a second clearRoute.
     */
    public void showHomeView() {
        //清除存储的地址
        addressStore.setDefaultAddress((AddressEntity) null);

        viewState = HomeScreen.HOME;
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_666, OrderState.HOME));
        EventBus.getDefault().post(new AddressEvent(3));

        //隐藏路线
        clearRoute();

        //隐藏定位点
        hideLocation(LocationVO.LocationVOType.ORIGIN);
        hideLocation(LocationVO.LocationVOType.DEST);

        //显示底部面板
        setPanelVisible(true);

        // With a known origin only the camera move is posted; the HOME padding is posted only when
        // there is no origin.
        if(originAddress != null) {
            moveMapCamera(originAddress.getLatlng(), true);
        } else {
            updateMapPadding(viewState);
        }
    }

    /**
     * Same end state as showConfirmView, but the map is reset and the route cleared before the
     * markers are drawn, whereas showConfirmView resets the map after drawing them.
     */
    public void restoreConfirmView() {
        viewState = HomeScreen.CONFIRM;
        EventBus.getDefault()
                .post(new OrderEvent(OrderEvent.ORDER_CODE_666, OrderState.CONFIRM));
        EventBus.getDefault().post(new AddressEvent(4));

        //重置地图到初始状态
        resetMap();
        clearRoute();

        //绘制起终点定位点
        updateLocationMarker(LocationVO.createFrom(originAddress, LocationVO.LocationVOType.ORIGIN), true);
        updateLocationMarker(LocationVO.createFrom(destAddress, LocationVO.LocationVOType.DEST), true);

        //隐藏底部面板
        setPanelVisible(false);

        //重新设置地图padding
        updateMapPadding(viewState);
    }

    /**
     * Enters WAITING before the order has loaded: waitStartTime stays 0 until restoreWaitingView
     * runs, and stays 0 on failure because the error handler only logs.
     */
    public void createOrder(String orderId) {
        this.orderId = orderId;
        viewState = HomeScreen.WAITING;
        EventBus.getDefault()
                .post(new OrderEvent(OrderEvent.ORDER_CODE_666, OrderState.WAITING));
        waitStartTime = 0;

        //重置地图
        resetMap();
        EventBus.getDefault()
                .post(new AddressEvent(5));

        //隐藏底部面板
        setPanelVisible(false);

        //隐藏起终点定位点
        hideLocation(LocationVO.LocationVOType.ORIGIN);
        hideLocation(LocationVO.LocationVOType.DEST);

        String passengerId = getPassengerId();
        // Threads come from RxSchedulers.applySchedulers; success goes through
        // RestoreWaitingCallback to restoreWaitingView, and errors go to logCreateOrderError.
        orderRepository.getOrder(passengerId, orderId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(RestoreWaitingCallback.create(this), CreateOrderErrorCallback.getInstance());
    }

    /**
     * Runs when the lookup returns. Padding follows viewState at that moment, which may have
     * changed since createOrder set WAITING.
     */
    void restoreWaitingView(OrderEntity order) {
        LatLng originPoint = new LatLng(order.getOriginLat(), order.getOriginLng());
        LatLng destPoint = new LatLng(order.getDestLat(), order.getDestLng());
        showRoute(new LocationVO(originPoint, order.getOriginAddress(), LocationVO.LocationVOType.ORIGIN),
                new LocationVO(destPoint, order.getDestAddress(), LocationVO.LocationVOType.DEST));

        updateMapPadding(viewState);

        // Negative countdowns are clamped to 0. Because the countdown is subtracted from
        // currentTimeMillis, it is treated as milliseconds: 90000 puts waitStartTime 90 seconds in
        // the past, so now minus waitStartTime reads 90 s.
        long countdown = order.getCountdown() >= 0 ? order.getCountdown() : 0;
        waitStartTime = System.currentTimeMillis() - countdown;

        EventBus.getDefault()
                .post(new AddressEvent(10));
    }

    static void logCreateOrderError(Throwable throwable) {
        // The message text matches logAppointmentError's, so the two failures look the same in the
        // log.
        Logger.e("kai-->", "HomeUIManager#intoWaitingView(): " + throwable);
    }

    /**
     * Unlike createOrder, this posts no OrderEvent state and neither resets the map nor hides the
     * markers. The lookup passes a fixed literal as the passenger argument instead of passengerId,
     * and its result goes to restoreOrderStatus.
     */
    public void submitAppointment(String orderId) {
        this.orderId = orderId;
        viewState = HomeScreen.WAITING;
        //等待时长从0开始
        waitStartTime = 0;

        EventBus.getDefault()
                .post(new AddressEvent(5));

        orderRepository.getOrder("暂时不用", orderId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(RestoreOrderStatusCallback.create(this), AppointmentErrorCallback.getInstance());
    }

    void restoreOrderStatus(OrderEntity order) {
        // intValue() needs a non-null subStatus. A value of 200 or more goes back home through
        // resetToHome; below 200 the route, padding, hidden panel and wait start are set.
        int code = order.getSubStatus().intValue();
        if (code >= 200) {
            resetToHome();
        } else {
            LatLng originPoint = new LatLng(order.getOriginLat(), order.getOriginLng());
            LatLng destPoint = new LatLng(order.getDestLat(), order.getDestLng());
            showRoute(new LocationVO(originPoint, order.getOriginAddress(), LocationVO.LocationVOType.ORIGIN),
                    new LocationVO(destPoint, order.getDestAddress(), LocationVO.LocationVOType.DEST));

            updateMapPadding(viewState);

            setPanelVisible(false);

            // Unlike restoreWaitingView, the countdown is not clamped here, so a negative
            // countdown puts waitStartTime after now.
            waitStartTime = System.currentTimeMillis() - order.getCountdown();

            EventBus.getDefault()
                    .post(new AddressEvent(10));
        }
    }

    static void logAppointmentError(Throwable throwable) {
        Logger.e("kai-->", "HomeUIManager#intoWaitingView(): " + throwable);
    }

    /**
     * Like showHomeView it clears the stored address, sets HOME and removes the markers and route,
     * but it leaves the panel and camera as they are; orderId is not cleared and goes out with
     * AddressEvent code 100.
     */
    public void resetToHome() {
        viewState = HomeScreen.HOME;
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_666, OrderState.HOME));

        addressStore.setDefaultAddress((AddressEntity) null);//清除存储的地址

        hideLocation(LocationVO.LocationVOType.ORIGIN);
        hideLocation(LocationVO.LocationVOType.DEST);

        clearRoute();

        EventBus.getDefault().post(new AddressEvent(100, orderId));
    }

    public void updateLocationMarker(LocationVO locationVO, boolean panToCenter) {
        // This and the map helpers below only post OrderEvent codes on the default EventBus; the
        // subscribers do the drawing, so this class holds no map reference.
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_103, locationVO, panToCenter));
    }

    private void hideLocation(LocationVO.LocationVOType type) {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_104, type));
    }

    private void showRoute(LocationVO origin, LocationVO dest) {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_106, origin, dest));
    }

    private void clearRoute() {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_107));
    }

    public void setPanelVisible(boolean visible) {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_105, visible));

        // Showing the panel also clears the route; hiding it leaves the route in place.
        if (visible) {
            clearRoute();
        }
    }

    private void updateMapPadding(HomeScreen viewState) {
        // HOME posts 48 and CONFIRM 80, each with 180, or 220 when panelExpanded. WAITING always
        // posts 135 and 50, and any other state posts nothing.
        switch (viewState) {
            case HOME:
                EventBus.getDefault()
                        .post(new OrderEvent(OrderEvent.ORDER_CODE_102, 48, panelExpanded ? 40 + 180 : 180));
                break;
            case CONFIRM:

                EventBus.getDefault()
                        .post(new OrderEvent(OrderEvent.ORDER_CODE_102,
                                80, panelExpanded ? 40 + 180 : 180));

                break;
            case WAITING:

                EventBus.getDefault()
                        .post(new OrderEvent(OrderEvent.ORDER_CODE_102, 135, 50));
                break;
            default:
                break;
        }
    }

    public void moveMapCamera(LatLng latLng, boolean animation) {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_101, latLng, animation));
    }

    public void resetMap() {
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_115));
    }
}
