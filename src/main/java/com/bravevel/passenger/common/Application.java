/*
 * Application entry point. onCreate builds the app-wide Dagger component and injects this
 * instance. It then sets up network keys and hosts, icon fonts, logging, crash reporting and
 * JPush. Last, it registers a monitor that posts an EventBus event whenever the app returns to the
 * foreground.
 */
package com.bravevel.passenger.common;

import cn.jpush.android.api.JPushInterface;

import com.mikepenz.iconics.Iconics;
import com.bravevel.base.BaseApplication;
import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.R;
import com.bravevel.passenger.api.ApiUrls;
import com.bravevel.passenger.common.iconfont.CustomIconFont;
import com.bravevel.passenger.constant.AppConfig;
import com.bravevel.passenger.event.EventPayload;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.service.socket.SocketService;
import com.bravevel.passenger.util.CrashReportUtil;
import com.bravevel.utils.AppForegroundMonitor;
import com.bravevel.utils.Logger;
import com.bravevel.utils.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class Application extends BaseApplication {

    /**
     * Static, so any class can reach the component; it is null until onCreate has run.
     */
    private static AppComponent component;

    @Inject
    PreferenceHelper appUtils;

    /**
     * Returns null if called before onCreate.
     */
    public static AppComponent getAppComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built first so that the inject call and initThirdParty run with a component in place.
        component = AppComponentImpl.builder()
                .appModule(new AppModule(this)).build();
        // Fills appUtils with the component's singleton PreferenceHelper.
        component.inject(this);
        initThirdParty();
        AppForegroundMonitor.init(this).setListener(new AppForegroundMonitor.AppStateListener() {
            @Override
            public void onForeground() {
                Logger.e("应用切换到前台");
                // Posts an EventPayload with code 10000 and null data on each switch to the
                // foreground; switching to the background only logs.
                EventBus.getDefault().post(new EventPayload(10000, null));
            }

            @Override
            public void onBackground() {
                Logger.e("应用切换到后台");
            }
        });
    }

    private void initThirdParty() {
        // The key and app id go to RetrofitRequestTool, and hosts read from string resources go to
        // ApiUrls and SocketService, before the remaining setup.
        RetrofitRequestTool.setKey(AppConfig.APP_KEY);
        RetrofitRequestTool.setAppid(AppConfig.APP_ID);
        ApiUrls.setHost(getResources().getString(R.string.app_config_host));
        SocketService.setServerHost(getResources().getString(R.string.app_config_websocket));
        Iconics.init(this);
        Iconics.registerFont(new CustomIconFont());
        Logger.init(false, "demo_passenger");
        //init Bugly
        CrashReportUtil.initCrashReporting(this, getResources().getString(R.string.app_config_bugly_key), R.mipmap.app_ic_launcher, MainActivity.class);
        //init jpush
        JPushInterface.init(this);
        // Debug mode is switched on with no condition.
        JPushInterface.setDebugMode(true);
    }

}
