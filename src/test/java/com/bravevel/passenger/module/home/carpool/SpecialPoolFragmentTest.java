/*
 * Checks the carpool panel of the home screen under Robolectric, with the local StubServer and a
 * logged-in user. setUp must run first: it resets the server, grants the start permissions and
 * logs in before any test builds MainActivity. Each test builds the home screen itself and stores
 * its controller in the shared field, which tearDown uses to end it. The first test goes from the
 * tab to the destination picker and back. The second creates a pool order through the app's own
 * trip API before home starts, so the waiting-order dialog appears.
 */
package com.bravevel.passenger.module.home.carpool;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.orderpool.PoolOrderActivity;
import com.bravevel.passenger.module.selectaddress.SelectAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SpecialPoolFragmentTest {

    /**
     * Assigned inside each test rather than in setUp, because the second test must create its
     * order before the home screen exists; tearDown uses it to end the activity.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        StubServer.start();
        // Reset after start so orders and settings left by an earlier test do not leak into this
        // one.
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    /** The home screen leaves the event bus, which outlives a test. */
    @After
    public void tearDown() {
        main.pause().stop().destroy();
    }

    @Test
    public void theCarpoolTabOpensTheCarpoolPanelWithTheLocatedOriginAndAPickedDestination() throws Exception {
        // setup() runs create, start and resume, so the screen is live before the app is given
        // time to locate and load.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.run(3000);
        TabLayout tabs = main.get().findViewById(R.id.tl_car_types);
        // Tabs are found by label, not by index; if no tab reads "拼车" nothing is selected and the
        // visibility assertion below fails.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("拼车".equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        AppDriver.run(3000);
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.rl_pool_home_lay).getVisibility());
        assertFalse(TextUtils.isEmpty(((TextView) main.get().findViewById(R.id.tv_home_origin_address)).getText()));

        Thread.sleep(450);
        main.get().findViewById(R.id.tv_home_dest_address).performClick();
        // The click only records a start intent, so the picker is built from that intent by hand.
        Intent pick = AppDriver.nextActivity(2000);
        ActivityController<?> picker = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup();
        AppDriver.run(1000);
        ((EditText) picker.get().findViewById(R.id.et_select_address_input)).setText("厦门站");
        AppDriver.run(2000);
        RecyclerView places = picker.get().findViewById(R.id.rv_address_list);
        // Without a measure and layout pass the RecyclerView has no child views, so getChildAt(0)
        // would be null; 1000×3000 leaves room for the first rows.
        places.measure(0, 0);
        places.layout(0, 0, 1000, 3000);
        places.getChildAt(0).performClick();
        AppDriver.run(1000);
        // Picking a place finishes the picker, which is how the result reaches the home screen.
        assertTrue(picker.get().isFinishing());
        // Pausing and resuming imitates the return to home, so the home screen runs its resume
        // work and shows the picked destination.
        main.pause().resume();
        AppDriver.run(2000);
        assertFalse(TextUtils.isEmpty(((TextView) main.get().findViewById(R.id.tv_home_dest_address)).getText()));
    }

    @Test
    public void aWaitingCarpoolOrderIsReopenedOnItsOrderScreen() throws Exception {
        HashMap<String, Object> p = new HashMap<>();
        p.put("originLat", 24.48);
        p.put("originLng", 118.09);
        p.put("destLat", 24.51);
        p.put("destLng", 118.12);
        p.put("vehLvUuid", "busi-350200-6-lv1");
        // The order is created synchronously with toBlocking().first() before home starts, and its
        // uuid is kept to compare with the extra of the screen that opens.
        String uuid = Application.getAppComponent().tripApi().addPoolRealtime(p).toBlocking().first().getUuid();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.run(3000);
        main.pause().resume(); // back home once located: the open order is asked for
        AppDriver.run(2000);
        String waiting = main.get().getString(R.string.dialog_title_has_waiting_order);
        // Every dialog shown so far is scanned. A dialog without a dialog_content view is skipped
        // by the null check, and only a showing dialog whose text equals the waiting-order string
        // is confirmed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView content = d.findViewById(R.id.dialog_content);
            if (d.isShowing() && content != null && waiting.equals(content.getText().toString())) {
                d.findViewById(R.id.dialog_confirm_button).performClick();
            }
        }
        Intent next = AppDriver.nextActivity(2000);
        // Confirming must open PoolOrderActivity for that same order, passed as the ORDER_ID
        // extra.
        assertEquals(PoolOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(uuid, next.getStringExtra("ORDER_ID"));
    }
}
