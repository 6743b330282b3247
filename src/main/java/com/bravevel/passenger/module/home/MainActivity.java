/*
 * Home screen that hosts the menu, controls, map and business-panel fragments inside a
 * DrawerLayout. On each resume, if an address is saved, it looks up the passenger's current order
 * and shows one dialog for that order's status. It also runs an Rx check that shows a location
 * prompt when LocationChecker reports location closed. Dialog buttons are wired to callback
 * objects built with this activity, and orderDialog holds the single order prompt, so each new
 * prompt dismisses the last one. AddressEvent codes from EventBus open the drawer, swap the
 * business panel or finish the activity.
 */
package com.bravevel.passenger.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.data.entity.HomeOrderEntity;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.event.AddressEvent;
import com.bravevel.passenger.event.OrderEvent;
import com.bravevel.passenger.event.PassengerEvent;
import com.bravevel.passenger.jpush.PushAliasUtils;
import com.bravevel.passenger.module.detail.OrderDetailActivity;
import com.bravevel.passenger.module.home.carpool.SpecialPoolFragment;
import com.bravevel.passenger.module.home.controls.HomeControlsFragment;
import com.bravevel.passenger.module.home.menu.MenuFragment;
import com.bravevel.passenger.module.home.special.SpecialHomeFragment;
import com.bravevel.passenger.module.map.MapFragment;
import com.bravevel.passenger.module.map.OrderState;
import com.bravevel.passenger.module.orderpool.PoolOrderActivity;
import com.bravevel.passenger.module.vo.LocationVO;
import com.bravevel.passenger.service.socket.SocketService;
import com.bravevel.passenger.util.LocationUtils;
import com.bravevel.passenger.view.dialog.ConfirmDialog;
import com.bravevel.passenger.view.dialog.TwoButtonDialog;
import com.bravevel.utils.LocationChecker;
import com.bravevel.utils.Logger;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.view.dialog.BaseDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

public class MainActivity extends ScreenShotShareActivity {
    /**
     * These fragment fields are set either in onCreate or by onAttachFragment when the framework
     * re-attaches restored fragments.
     */
    private HomeControlsFragment controlsFragment;
    private MenuFragment menuFragment;
    private MapFragment mapFragment;
    private SpecialHomeFragment specialHomeFragment;

    @BindView(R.id.dl_main)
    DrawerLayout mDlMain;

    @Inject
    HomeUIManager tripRepository;

    @Inject
    PreferenceHelper preferenceHelper;

    @Inject
    OrderRepository orderRepository;

    @Inject
    PassengerRepository locationRepository;

    @Inject
    AddressRepository mapRepository;

    @Inject
    BusinessEntityCache componentHolder;

    /**
     * Created again on every onResume and cancelled in onStop, so the location check only reports
     * while the activity is visible.
     */
    private Subscription orderSubscription;
    /**
     * Holds whichever waiting, ongoing or unpaid-order prompt is current; showComingOrderDialog
     * uses comingOrderDialog instead, so that prompt can be open at the same time.
     */
    private BaseDialog orderDialog;
    private BaseDialog locationDialog;
    private BaseDialog comingOrderDialog;

    /**
     * The context must be an Activity, because it is cast to one to turn off the transition
     * animation.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Returns false for the base-class hook; this activity starts SocketService itself in onCreate
     * and again in onResume if it is not running.
     */
    @Override
    protected boolean shouldStartSocket() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        Application.getAppComponent().inject(this);
        // If super.onCreate re-attached restored fragments, onAttachFragment has already filled
        // these fields, so the null checks stop a second copy being added to each container.
        if (menuFragment == null) {
            menuFragment = MenuFragment.newInstance();
            addFragment(R.id.fl_menu_container, menuFragment);
        }
        if (controlsFragment == null) {
            controlsFragment = HomeControlsFragment.newInstance();
            addFragment(R.id.fl_controls_container, controlsFragment);
        }
        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance(OrderState.HOME, MapFragment.VIEW_TYPE_PASSIVE);
            replaceFragment(R.id.fl_map_container, mapFragment);
        }

        // 启动SocketService
        SocketService.startService(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mDlMain.setFitsSystemWindows(false);
            mDlMain.setClipToPadding(false);
        }
        // The push alias is registered only when a uuid is stored; a null or empty uuid skips it.
        if (!TextUtils.isEmpty(RetrofitRequestTool.getUuid(preferenceHelper))) {
            PushAliasUtils.setPushAliasAndTags(this, RetrofitRequestTool.getUuid(preferenceHelper));
        }
        initSnackbar();
        dataManager.loadUploadStatus();
    }

    private void initSnackbar() {
        // When location services are off, a two-button prompt offers to open the location
        // settings; the confirm callback is built with this activity, while the cancel callback is
        // a shared instance.
        if (!LocationUtils.isLocationEnabled(this)) {
            new TwoButtonDialog(this, null, "打开GPS、WLAN和移动网络提升定位精准度，现在开启？", "暂不开启", "去设置")
                    .setOutsideCancelable(true).setCancelListener(ActivityViewCallback.getInstance())
                    .setConfirmListener(ViewLoadingCallback.create(this))
                    .show();
        }
    }

    static void dismissDialog(BaseDialog dialog) {
        dialog.dismiss();
    }

    void openLocationSettings(BaseDialog dialog) {
        dialog.dismiss();
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // orderSubscription is null until the first onResume, hence the check; unsubscribing stops
        // the location check from reaching a stopped activity.
        if (orderSubscription != null) {
            orderSubscription.unsubscribe();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("MainActivity","onResume");

        // The pending-order check runs only when AddressRepository reports a saved address.
        if (mapRepository.hasSavedAddress()) {
            scheduleSnackbar();
        }
        registerNetworkReceiver();

        SocketService.startIfNotRunning(this);

        // With a stored token, a PassengerEvent with PASSENGER_CODE_1 is posted on every resume;
        // with no token, nothing is posted.
        if (!TextUtils.isEmpty(RetrofitRequestTool.getToken(preferenceHelper))) {
            EventBus.getDefault().post(new PassengerEvent(PassengerEvent.PASSENGER_CODE_1));
        }
    }

    /**
     * 判断用户是否有等待中、进行中和待付款订单。
     */
    private void scheduleSnackbar() {
        // The order query runs only when the home view state is neither CONFIRM nor WAITING; in
        // those two states any open order prompt is dismissed instead. Results go to
        // OrderEntityConsumer and errors to ViewErrorConsumer, on the threads set by
        // RxSchedulers.applySchedulers.
        if (tripRepository.getViewState() != HomeScreen.CONFIRM &&
                tripRepository.getViewState() != HomeScreen.WAITING) {
            //请求网络调用接口查询状态,由状态显示dialog点击进入订单
            orderRepository.getHomeOrders()
                    .compose(RxSchedulers.applySchedulers()).subscribe(OrderEntityConsumer.create(this), ViewErrorConsumer.getInstance());
        } else {
            if (orderDialog != null) {
                orderDialog.dismiss();
            }
        }
    }

    void handleOrderStatus(HomeOrderEntity homeOrder) {
        // A null order or status 9 dismisses the current order prompt. Statuses 1 to 4 each open
        // their own dialog; for example, status 3 opens the unpaid-order prompt with that order's
        // uuid and business uuid. Any other status does nothing and leaves an open prompt in
        // place.
        if (homeOrder != null && homeOrder.getStatus() != 9) {
            switch (homeOrder.getStatus()) {
                case 1://等待中订单
                    showWaitingOrderDialog(homeOrder.getOrderUuid(), homeOrder.getEntBusiUuid());
                    break;
                case 2://进行中订单
                    showOngoingOrderDialog(homeOrder.getOrderUuid(), homeOrder.getEntBusiUuid());
                    break;
                case 3://待付款订单
                    showPayingOrderDialog(homeOrder.getOrderUuid(), homeOrder.getEntBusiUuid());
                    break;
                case 4://即将开始的订单
                    showComingOrderDialog(homeOrder.getOrderUuid(), homeOrder.getEntBusiUuid());
                    break;
            }
        } else {
            if (orderDialog != null) {
                orderDialog.dismiss();
            }
        }
    }

    /**
     * Only the throwable's string form is logged, prefixed with requestOrderStatus as the source;
     * no stack trace is passed.
     */
    static void logRequestError(Throwable throwable) {
        Logger.e("dev-->", "MainActivity#requestOrderStatus(): " + throwable);
    }

    /**
     * 弹出即将开始的订单提示
     */
    private void showComingOrderDialog(String orderUuid, String entBusiUuid) {
        // The previous coming-order prompt is dismissed before the field is replaced, so two of
        // them never stack.
        if (comingOrderDialog != null) {
            comingOrderDialog.dismiss();
        }
        comingOrderDialog = new TwoButtonDialog(this, getString(R.string.dialog_title_comming_order), getString(R.string.dialog_content_comming_order)
                , "我知道了", getString(R.string.enter_trip))
                .setCancelListener(ViewRefreshOnlyCallback.getInstance())
                .setConfirmListener(ViewAddressCallback.create(this, entBusiUuid, orderUuid));
        comingOrderDialog.setBackCancelable(false);
        comingOrderDialog.show();
    }

    /**
     * The fixed id takes the default branch of showScreenShotSnackbar, so the shared
     * SpecialHomeFragment is put in place before order details open; the dialog is closed last.
     */
    final void openOrderFromDialog(String businessId, String orderUuid, BaseDialog dialog) {
        showScreenShotSnackbar("ENTBUSINESS100000000000000000002");
        OrderDetailActivity.start(this, businessId, orderUuid);
        dialog.close();
    }

    public void showWaitingOrderDialog(final String orderUuid, final String entBusiUuid) {
        // As in the other order prompts, the old orderDialog is dismissed before the field is
        // overwritten, so a shown dialog is never left without a reference.
        if (orderDialog != null) {
            orderDialog.dismiss();
        }
        orderDialog = new ConfirmDialog(this, null, getString(R.string.dialog_title_has_waiting_order), getString(R.string.enter_trip)).setConfirmListener(ViewPayCallback.create(this, entBusiUuid, orderUuid));
        orderDialog.setBackCancelable(false);
        orderDialog.show();
    }

    final void confirmOrderStatus(final String type, final String entBusiUuid, BaseDialog dialog) {
        // entBusiUuid holds the order uuid (ViewPayCallback passes the business first). A carpool
        // order waits on its own order screen; the other three branches call createOrder the same
        // way, and the default branch matches the second case. A null type throws
        // NullPointerException at the switch.
        switch (type) {
            case "ENTBUSINESS100000000000000000006"://拼车订单在拼车订单页等待
                PoolOrderActivity.start(this, entBusiUuid);
                break;
            case "ENTBUSINESS100000000000000000001":
                showScreenShotSnackbar("ENTBUSINESS100000000000000000001");
                tripRepository.createOrder(entBusiUuid);
                break;
            case "ENTBUSINESS100000000000000000002":
                showScreenShotSnackbar("ENTBUSINESS100000000000000000002");
                tripRepository.createOrder(entBusiUuid);
                break;
            default:
                showScreenShotSnackbar("ENTBUSINESS100000000000000000002");
                tripRepository.createOrder(entBusiUuid);
                break;
        }
        // Every branch, the carpool one included, ends by closing the dialog.
        dialog.close();
    }

    private void showOngoingOrderDialog(String orderUuid, String entBusiUuid) {
        if (orderDialog != null) {
            orderDialog.dismiss();
        }
        orderDialog = new ConfirmDialog(this, null, getString(R.string.dialog_title_has_ongoing_order), getString(R.string.continue_trip)).setConfirmListener(ViewOrderCallback.create(this, entBusiUuid, orderUuid));
        orderDialog.setBackCancelable(false);
        orderDialog.show();
    }

    /**
     * Closes the dialog before starting order details, the reverse order of
     * openOrderDetailAndDismiss below.
     */
    final void dismissAndOpenOrderDetail(String businessId, String orderUuid, BaseDialog dialog) {
        dialog.close();
        OrderDetailActivity.start(this, businessId, orderUuid);
    }

    public void showPayingOrderDialog(final String orderUuid, final String entBusiUuid) {
        if (orderDialog != null) {
            orderDialog.dismiss();
        }
        // This prompt does not call setBackCancelable, and its cancel listener is a shared
        // instance rather than one bound to this activity.
        orderDialog = new TwoButtonDialog(this, "订单未支付", getString(R.string.dialog_title_has_paying_order),
                getString(R.string.continue_know), getString(R.string.continue_pay))
                .setConfirmListener(ViewCancelCallback.create(this, entBusiUuid, orderUuid))
                .setCancelListener(ViewRefreshCallback.getInstance());
        orderDialog.show();
    }

    void openOrderDetailAndDismiss(String businessId, String orderUuid, BaseDialog dialog) {
        OrderDetailActivity.start(this, businessId, orderUuid);
        dialog.close();
    }

    /**
     * The location-closed prompt is rebuilt on each call: any earlier one is dismissed first, and
     * the app name fills both placeholders of location_close_content.
     */
    private void hideSnackbar() {
        if (locationDialog != null) {
            locationDialog.dismiss();
        }
        String content = getString(R.string.location_close_content, getString(R.string.app_name), getString(R.string.app_name));
        locationDialog = new TwoButtonDialog(this, getString(R.string.location_close), content,
                getString(R.string.location_close_ignore), getString(R.string.location_close_enable))
                .setCancelListener(ViewStateCallback.create(this))
                .setConfirmListener(ViewSwitchCallback.create(this));
        locationDialog.setBackCancelable(true);
        locationDialog.show();

    }

    void setMyLocationAndNotify(BaseDialog dialog) {
        dialog.close();
        mapRepository.saveLastLocation(new LatLng(0, 0));
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_CODE_104, LocationVO.LocationVOType.MY_LOCATION));
    }

    void goToMain(BaseDialog dialog) {
        dialog.close();
        // Opens this app's own details page in system settings, addressed by a package: URI and
        // started as a new task.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 检查定位是否关闭
     */
    private void registerNetworkReceiver() {
        // Emits a single empty string, so the chain runs once per call: ResponseStringFunction
        // maps it, BooleanResultConsumer receives the result and LoadErrorConsumer receives any
        // error. The subscription is stored so onStop can cancel it.
        orderSubscription = Observable.just("")
                .compose(RxSchedulers.applySchedulers())
                .map(ResponseStringFunction.create(this))
                .subscribe(BooleanResultConsumer.create(this), LoadErrorConsumer.getInstance());
    }

    /**
     * 是否需要显示定位关闭提示框
     */
    Boolean checkLocationEnabled(String result) {
        // The string argument is ignored; the result comes only from
        // LocationChecker.isLocationClosed, so true means location is closed.
        return LocationChecker.isLocationClosed(this);
    }

    /**
     * Errors passed here are dropped without logging.
     */
    static void ignoreError(Throwable throwable) {
    }

    void updateLocationDialog(Boolean locationEnabled) {
        // A true value, which the check above returns when location is closed, shows the location
        // prompt unless an order prompt is already showing; false dismisses any location prompt.
        if (locationEnabled) {
            if (orderDialog == null || !orderDialog.isShowing()) {
                hideSnackbar();
            }
        } else {
            if (locationDialog != null) {
                locationDialog.dismiss();
            }
        }
    }

    /**
     * Delivered on the main thread, which the drawer and fragment changes below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(AddressEvent event) {
        // Only codes 1, 2 and 7 are handled; any other code is ignored.
        switch (event.code) {
            case 1:
                mDlMain.openDrawer(Gravity.START);
                break;
            case 2:
                tripRepository.resetMap();
                // The cast throws ClassCastException if data is some other type; a null payload
                // only resets the map.
                BusinessEntity businessEntity = (BusinessEntity) event.data;
                if (businessEntity != null) {
                    showScreenShotSnackbar(businessEntity.getEntBusiUuid());
                }

                break;
            case 7:
                finish();
                break;
        }
    }

    /**
     * The carpool business gets a new carpool panel. Every other type takes the default branch,
     * whose fragment is created once and reused. A null type throws NullPointerException at the switch.
     */
    public void showScreenShotSnackbar(String type) {
        Log.v("", "showHomeCarType type=" + type);
        switch (type) {
            case "ENTBUSINESS100000000000000000006"://拼车
                replaceFragment(R.id.fl_home_car_container, SpecialPoolFragment.newInstance());
                return;
            default:
                if (specialHomeFragment == null) {
                    specialHomeFragment = SpecialHomeFragment.newInstance();
                }
                // The default branch posts AddressEvent code 12 with true before the shared
                // fragment is swapped in; the carpool branch posts nothing.
                EventBus.getDefault().post(new AddressEvent(12, true));
                break;
        }
        // Reached only from the default branch, because the carpool case returns after installing
        // its own new fragment.
        replaceFragment(R.id.fl_home_car_container, specialHomeFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never finishes this activity by itself;
        // HomeUIManager decides what back does.
        tripRepository.handleBackPress();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Keeps the fields pointing at the live instances when the framework attaches restored
        // fragments, which the null checks in onCreate rely on.
        if (fragment instanceof MenuFragment) {
            menuFragment = (MenuFragment) fragment;
        }
        if (fragment instanceof MapFragment) {
            mapFragment = (MapFragment) fragment;
        }
        if (fragment instanceof HomeControlsFragment) {
            controlsFragment = (HomeControlsFragment) fragment;
        }
        if (fragment instanceof SpecialHomeFragment) {
            specialHomeFragment = (SpecialHomeFragment) fragment;
        }


    }

}
