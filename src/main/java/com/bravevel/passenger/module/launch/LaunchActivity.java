/*
 * Runs the launch screen: it loads the open-city list and business entities, then requests five
 * permissions. Once they are granted it starts SocketService, and it waits one second after the
 * service reports creation. It then requests a location and opens the guide or main screen before
 * finishing. Small Action1 and listener classes carry each asynchronous result back into the
 * package-private methods here. This gives the order onCreate, run, scheduleSnackbar,
 * hideSnackbar, navigateToMain, with loadAddressByLocation and saveAddressList following the
 * location result.
 */
package com.bravevel.passenger.module.launch;

import android.Manifest;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.bravevel.passenger.R;
import com.bravevel.passenger.api.ApiUrls;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.repository.CompositeRepository;
import com.bravevel.passenger.data.entity.OpenListEntity;
import com.bravevel.passenger.data.entity.UserLocationEntity;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.module.guide.GuideActivity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.service.socket.SocketService;
import com.bravevel.passenger.util.config.ConfigLoader;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.view.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * 启动
 */

public class LaunchActivity extends ScreenShotShareActivity implements Runnable {
    /**
     * Read in navigateToMain; when the key is absent, the default true opens the guide screen.
     */
    public static final String FIRST_OPEN_APP_KEY = "LaunchActivity#FIRST_OPEN_APP";

    @Inject
    PreferenceHelper preferences;
    @Inject
    CompositeRepository openListRepository;
    @Inject
    BusinessEntityCache launchPresenter;


    @Inject
    AmapLocationRepository settingRepository;

    @BindView(R.id.launch_bg)
    ImageView mLaunchBg;


    /**
     * Holds the open-list, timer and entity-request subscriptions so onDestroy cancels them with
     * one clear().
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        // Must precede initSnackbar, which dereferences openListRepository and launchPresenter.
        Application.getAppComponent().inject(this);
        ConfigLoader.getInstance().download(ApiUrls.getConfigUrl());
        initSnackbar();
        // Starts the permission check during onCreate; the launch chain continues from the granted
        // callback.
        run();//校验运行时权限
    }

    @Override
    public void run() {
        checkPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                LaunchPermissionGrantedAction.create(this),
                R.string.base_permission_needed);
    }

    private void initSnackbar() {
        // The list reaches saveOpenList through LaunchOpenListConsumer, and failures are logged by
        // LaunchRxErrorReporter.
        subscriptions.add(openListRepository.getOpenLists()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(LaunchOpenListConsumer.create(this),
                        LaunchRxErrorReporter.getInstance()));
        launchPresenter.loadEntities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the subscriptions held here and clears the SocketService listener.
        subscriptions.clear();
        SocketService.clearListener();
    }

    void saveOpenList(ArrayList<OpenListEntity> lists) {
        // Null or empty input skips the default-city search but still writes the list's JSON form
        // under openList.
        if (null == lists || lists.size() <= 0) {
            preferences.put("openList", JSON.toJSONString(lists));
            return;
        }
        /*
         *缓存默认城市
         */
        for (OpenListEntity bean : lists) {
            if (null != bean && 1 == bean.getIsDefault()) {
                if (0 == bean.getLat() || 0 == bean.getLng() || null == bean.getAdcode())
                    break;
                UserLocationEntity cityInfo = new UserLocationEntity();
                cityInfo.setAdCode(bean.getAdcode());
                cityInfo.setLat(bean.getLat());
                cityInfo.setLng(bean.getLng());
                preferences.put("LAST_LOCTION_INFO", JSON.toJSONString(cityInfo));
                break;
            }
        }
        // Written whether or not a default city was cached.
        preferences.put("openList", JSON.toJSONString(lists));
    }

    final void scheduleSnackbar() {
        SocketService.start(getApplicationContext(), LaunchSocketCallback.create(this));
    }

    final void hideSnackbar() {
        // After 1000 ms, LaunchLoginTimeConsumer passes the emitted Long to navigateToMain.
        // Because the subscription sits in subscriptions, destroying the activity during the wait
        // cancels navigation.
        subscriptions.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(LaunchLoginTimeConsumer.create(this),
                        LaunchTimerErrorLogger.getInstance()));
    }

    /**
     * Location is requested before finish(), outside subscriptions so that finishing does not
     * cancel it; the result arrives through LaunchLocationConsumer, which calls back into this
     * activity. The first start opens the guide, later starts open MainActivity.
     */
    void navigateToMain(Long l) {
        settingRepository.locate()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(LaunchLocationConsumer.create(this),
                        LaunchLocationErrorLogger.getInstance());
        if (preferences.getBoolean(FIRST_OPEN_APP_KEY, true)) {
            GuideActivity.start(this);
        } else {
            MainActivity.start(this);
        }
        finish();
    }

    void loadAddressByLocation(AMapLocation aMapLocation) {
        // The located adcode drives the entity request, and LaunchLocationListConsumer hands the
        // resulting list to saveAddressList.
        subscriptions.add(launchPresenter.requestEntities(aMapLocation.getAdCode())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(LaunchLocationListConsumer.create(this),
                        LaunchErrorLogger.getInstance()));

    }

    void saveAddressList(List list) {
        launchPresenter.setEntities(list);
    }

    @Override
    protected boolean shouldStartSocket() {
        // The socket is started by scheduleSnackbar after permissions pass instead.
        return false;
    }

    @Override
    protected void onPermissionDenied(String[] permission) {
        super.onPermissionDenied(permission);
        // Only shows the error dialog; nothing here finishes the activity.
        new BaseDialog(this, BaseDialog.DialogType.ERROR_TYPE)
                .setMessage("获取权限失败，退出应用？")
                .setConfirmText("确定")
                .show();
    }
}
