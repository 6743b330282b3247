/*
 * Reaches the safety screens from the safety button of a carpool order's screen. setUp books a
 * realtime carpool order, advances it one step on the server, then builds the order screen and
 * keeps its controller. choose opens the safety dialog, taps one item and opens the screen that
 * item started. The tests check that 110 is dialled with ACTION_CALL and that the location-sharing
 * switch is saved to the user on the server. They also check that the number protection rule opens
 * the H5 screen with the page URL from the downloaded config. tearDown destroys the order screen
 * so it leaves the event bus.
 */
package com.bravevel.passenger.module.safecenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.api.ApiUrls;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.module.orderpool.PoolOrderActivity;
import com.bravevel.passenger.util.config.ConfigLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SafeCenterActivityTest {

    private ActivityController<PoolOrderActivity> screen;
    private Activity order;

    /** A carpool order on the stand-in, taken by a car owner, opened as the booking opens it. */
    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        // CALL_PHONE is granted up front, because the test expects the tap to start an ACTION_CALL
        // intent at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AppDriver.login();
        HashMap<String, Object> p = new HashMap<>();
        p.put("originLat", 24.48);
        p.put("originLng", 118.09);
        p.put("destLat", 24.51);
        p.put("destLng", 118.12);
        p.put("vehLvUuid", "busi-350200-6-lv1");
        String uuid = Application.getAppComponent().tripApi().addPoolRealtime(p).toBlocking().first().getUuid();
        // The step is taken before the screen is built, so the screen opens on the taken state.
        StubServer.advanceOrder(uuid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoolOrderActivity.class).putExtra("ORDER_ID", uuid);
        screen = Robolectric.buildActivity(PoolOrderActivity.class, intent).setup();
        order = screen.get();
        AppDriver.run(1500);
    }

    /** The order screen leaves the event bus, which outlives a test. */
    @After
    public void tearDown() {
        screen.pause().stop().destroy();
    }

    private Activity choose(int item) throws Exception {
        // Each call opens the safety dialog again from the order screen, so a second choose in the
        // same test works even though the first safety screen stays open.
        order.findViewById(R.id.iv_home_safe).performClick();
        AppDriver.run(1000);
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        return AppDriver.open(AppDriver.nextActivity(2000));
    }

    @Test
    public void policeIsDialledAndLocationSharingSwitchedFromTheOrder() throws Exception {
        Activity safe = choose(R.id.tv_safe_dialog_urgent);
        AppDriver.run(1000);
        safe.findViewById(R.id.tv_safe_110).performClick();
        Intent call = AppDriver.nextActivity(2000);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is sent as a tel: URI.
        assertEquals("tel:110", call.getDataString());

        safe = choose(R.id.ll_safe_dialog_local);
        AppDriver.run(1000);
        safe.findViewById(R.id.check_safe_local).performClick();
        AppDriver.run(1500);
        // Tapping the check must set realTimeLocation to 1 on the server, read back through the
        // user API.
        assertEquals(1, Application.getAppComponent().userApi().getUserInfo().toBlocking().first().getRealTimeLocation());
    }

    @Test
    public void theNumberProtectionRuleOpensTheStandInsPage() throws Exception {
        // The config is downloaded, and the looper run, before the rule link is tapped; the test
        // then expects the H5 screen to get the mproUrl page under the server's h5 path.
        ConfigLoader.getInstance().download(ApiUrls.getConfigUrl());
        AppDriver.run(2000);
        Activity safe = choose(R.id.tv_safe_dialog_mobil);
        AppDriver.run(1000);
        safe.findViewById(R.id.tv_safe_mobile_rule).performClick();
        Intent page = AppDriver.nextActivity(2000);
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(StubServer.BASE + "/h5/mproUrl.html", page.getStringExtra("URL"));
    }
}
