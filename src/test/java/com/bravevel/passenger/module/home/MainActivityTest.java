/*
 * Robolectric tests of the home screen: the position it opens on, the nearby cars and city
 * businesses, prompts for unfinished orders, the location-off prompts and exiting on a second back
 * press. home() reaches home through the launcher as a later start and keeps the controller in
 * opened. tearDown ends it with closeHome and clears the location system properties a test may
 * set. placeOrder creates orders on the stub server over HTTP with the logged-in token, so home
 * finds them already there when it opens. dialogSaying checks the latest dialog's text, and click
 * returns the next started intent.
 */
package com.bravevel.passenger.module.home;

import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.module.detail.OrderDetailActivity;
import com.bravevel.passenger.module.launch.LaunchActivity;
import com.bravevel.passenger.module.login.LoginActivity;
import com.bravevel.passenger.module.vo.CarVO;
import com.bravevel.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AmapLocationRepository.lastLocation = null; // a new process has no fix yet
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
    }

    /**
     * Shared by the class so tearDown can end whatever home() built; null when no home is open.
     */
    private static ActivityController<MainActivity> opened;

    @After
    public void tearDown() {
        closeHome();
        // System properties outlive a single test, so they are cleared every time.
        System.clearProperty("stub.location");
        System.clearProperty("stub.location.enabled");
    }

    /** Ends home as Android ends it, so its fragments and presenters leave the event bus before the next test. */
    public static void closeHome() {
        if (opened != null) {
            opened.pause().stop().destroy();
            // Setting opened to null after destroy means a second call does nothing.
            opened = null;
        }
    }

    /** A later start, as the launcher opens home; the launcher is destroyed as Android does after its finish(). */
    public static ActivityController<MainActivity> home() throws Exception {
        // With the first-open flag false, the launcher's next activity is home, which the
        // assertion below checks.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).put(LaunchActivity.FIRST_OPEN_APP_KEY, false);
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // The launcher is given up to 15 s to navigate.
        Intent next = AppDriver.nextActivity(15000);
        launch.pause().stop().destroy();
        // AppDriver creates the socket service again though it still runs from the test before, so the launcher
        // may have navigated twice
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Home is built from the launcher's own intent, so its extras are those of a real start.
        opened = Robolectric.buildActivity(MainActivity.class, next).setup();
        AppDriver.run(2000);
        return opened;
    }

    /** An order of the logged-in demo passenger on the stand-in (reserved: an hour from now). */
    private static String placeOrder(boolean reserved) throws Exception {
        // Car type and coordinates are fixed. A reserved order adds departTime one hour ahead
        // (3,600,000 ms) and posts to the appotime path instead of realtime.
        FormBody.Builder form = new FormBody.Builder().add("carType", "busi-350200-1-lv1")
                .add("originLat", "24.5076").add("originLng", "118.1475").add("destLat", "24.48").add("destLng", "118.09");
        if (reserved) {
            form.add("departTime", String.valueOf(System.currentTimeMillis() + 3600000));
        }
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(StubServer.BASE + "/api/pass/token/order/" + (reserved ? "appotime" : "realtime") + "/add")
                .header("token", RetrofitRequestTool.getToken(new PreferenceHelper(RuntimeEnvironment.getApplication())))
                .post(form.build()).build()).execute().body().string();
        // data is read as text and parsed a second time to reach uuid.
        return JSON.parseObject(JSON.parseObject(body).getString("data")).getString("uuid");
    }

    private static Dialog dialogSaying(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with a message when no dialog exists or the latest one is hidden, before the text
        // is compared.
        assertTrue("no dialog showing", dialog != null && dialog.isShowing());
        assertEquals(text, ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        return dialog;
    }

    private static Intent click(View button) throws InterruptedException {
        button.performClick();
        // The intent the click started, waited for up to 2 s.
        return AppDriver.nextActivity(2000);
    }

    @Test
    public void homeOpensOnTheLocatedPositionWithNearbyCarsAndTheCityBusinesses() throws Exception {
        // The comma-separated property sets the location fix home opens on: coordinates first,
        // then place details.
        System.setProperty("stub.location", "26.0800,119.3000,350102,福州市,福州市鼓楼区五四路");
        MainActivity main = home().get();
        AMap map = ((MapView) main.findViewById(R.id.map_view)).getMap();
        LatLng here = new LatLng(26.08, 119.30);
        assertEquals(here, map.getCameraPosition().target);
        int cars = 0;
        // Cars arrive asynchronously, so the markers are checked up to ten times, 500 ms apart (5
        // s in all), until a stub car whose id starts with "drv-" shows up. Every such car must be
        // within 1000 m of the fix.
        for (int wait = 0; wait < 10 && cars == 0; wait++, AppDriver.run(500)) {
            for (Marker marker : map.getMapScreenMarkers()) {
                if (marker.getObject() instanceof CarVO && ((CarVO) marker.getObject()).getCarId().startsWith("drv-")) {
                    assertTrue(AMapUtils.calculateLineDistance(here, marker.getPosition()) < 1000);
                    cars++;
                }
            }
        }
        assertTrue("no nearby car from the server", cars > 0);
        TabLayout tabs = main.findViewById(R.id.tl_car_types);
        assertEquals(3, tabs.getTabCount());
        assertEquals("专车", tabs.getTabAt(0).getText().toString());
        assertEquals("快车", tabs.getTabAt(1).getText().toString());
        assertEquals("拼车", tabs.getTabAt(2).getText().toString());
        // The current business follows the located city. It is not the stored default
        // busi-350200-1 that home shows when location is off.
        assertEquals("busi-350100-1", Application.getAppComponent().homeUIManager().getCurrentBusiness().getUuid());
    }

    @Test
    public void aWaitingOrderIsPromptedAndEnteredInTheWaitingState() throws Exception {
        AppDriver.login();
        // Placed before home opens and never advanced, so it is still waiting for a driver when
        // home checks orders on start.
        placeOrder(false);
        MainActivity main = home().get();
        Dialog dialog = dialogSaying("您有一个订单正在等待司机应答");
        dialog.findViewById(R.id.dialog_confirm_button).performClick();
        AppDriver.run(1000);
        assertFalse(dialog.isShowing());
        // Confirming the prompt puts home itself into the waiting state, without opening another
        // screen.
        assertEquals(HomeScreen.WAITING, Application.getAppComponent().homeUIManager().getViewState());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_waiting_lay).getVisibility());
        assertEquals("等待应答", ((TextView) main.findViewById(R.id.tx_head_title)).getText().toString());
    }

    @Test
    public void comingOngoingAndUnpaidOrdersArePromptedAndOpenTheOrder() throws Exception {
        AppDriver.login();
        String reserved = placeOrder(true);
        ActivityController<MainActivity> home = home();
        Dialog coming = dialogSaying("您预约的行程即将开始，请准时上车");
        assertEquals("行程即将开始", ((TextView) coming.findViewById(R.id.dialog_title)).getText().toString());
        Intent detail = click(coming.findViewById(R.id.dialog_confirm_button));
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Confirming the prompt opens the detail screen for the reserved order, passed in
        // ORDER_ID.
        assertEquals(reserved, detail.getStringExtra("ORDER_ID"));

        String now = placeOrder(false);
        // One advance puts the realtime order in progress. Pausing and resuming home makes it
        // check orders again and show the next prompt.
        StubServer.advanceOrder(now);
        home.pause().resume();
        AppDriver.run(1000);
        detail = click(dialogSaying("您有一个正在进行中的行程").findViewById(R.id.dialog_confirm_button));
        assertEquals(now, detail.getStringExtra("ORDER_ID"));

        // Four more advances, five in all, leave the order unpaid, the same count
        // OrderDetailActivityTest.toPay uses.
        for (int step = 0; step < 4; step++) {
            StubServer.advanceOrder(now);
        }
        home.pause().resume();
        AppDriver.run(1000);
        detail = click(dialogSaying("您有一个订单尚未支付，请先完成支付").findViewById(R.id.dialog_confirm_button));
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(now, detail.getStringExtra("ORDER_ID"));
    }

    @Test
    public void locationOffPromptsForTheSettingsAndIgnoreKeepsHomeUsable() throws Exception {
        // Location is turned off both for the stub and for the shadow LocationManager's GPS and
        // network providers.
        System.setProperty("stub.location.enabled", "false");
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityController<MainActivity> home = home();
        // The first dialog shown is the location-services one; the permission prompt comes after
        // it.
        Dialog gps = ShadowDialog.getShownDialogs().get(0);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, click(gps.findViewById(R.id.dialog_confirm_button)).getAction());
        Dialog prompt = dialogSaying("请在设置中允许乘客使用定位，以便乘客为您提供叫车服务");
        Intent settings = click(prompt.findViewById(R.id.dialog_confirm_button));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // Returning from settings with nothing changed brings the permission prompt back.
        home.pause().resume();
        AppDriver.run(500);
        prompt = dialogSaying("请在设置中允许乘客使用定位，以便乘客为您提供叫车服务");
        prompt.findViewById(R.id.dialog_cancel_button).performClick();
        AppDriver.run(500);
        assertFalse(prompt.isShowing());
        TabLayout tabs = home.get().findViewById(R.id.tl_car_types);
        assertEquals("the stored default city's businesses", 3, tabs.getTabCount());
        assertEquals("busi-350200-1", Application.getAppComponent().homeUIManager().getCurrentBusiness().getUuid());
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.rl_home_lay).getVisibility());
        // No login happens in this test, so the head-right button leads to login and home stays
        // open.
        Intent login = click(home.get().findViewById(R.id.img_head_right));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(home.get().isFinishing());
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = home().get();
        // The first back press only shows the press-again toast.
        main.onBackPressed();
        AppDriver.run(200);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second back press shortly afterwards finishes home.
        main.onBackPressed();
        AppDriver.run(200);
        assertTrue(main.isFinishing());
    }
}
