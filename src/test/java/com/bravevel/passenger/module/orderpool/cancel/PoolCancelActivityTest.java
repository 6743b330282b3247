/*
 * Checks the cancel-reason screen of a realtime carpool order. setUp books the order through the
 * trip API, opens its order screen and cancels it through the confirm dialog. It then asserts that
 * the cancelled panel is shown, taps the reason link and keeps the started intent. Each test opens
 * that intent itself, sends either a preset text reason or a held voice note, and expects the
 * reason screen to finish. reasonOnServer reads back the reason the server stored.
 */
package com.bravevel.passenger.module.orderpool.cancel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.module.orderpool.PoolOrderActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PoolCancelActivityTest {

    private String uuid;
    /**
     * The intent is captured in setUp but not started there, so each test builds the screen and
     * runs the looper itself.
     */
    private Intent cancelScreen;
    private ActivityController<PoolOrderActivity> screen;

    /** A waiting carpool order, cancelled on its order screen; the cancelled panel leads to the reason screen. */
    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        // RECORD_AUDIO is granted together with the start permissions, before the voice test
        // presses the record button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppDriver.login();
        HashMap<String, Object> p = new HashMap<>();
        p.put("originLat", 24.48);
        p.put("originLng", 118.09);
        p.put("destLat", 24.51);
        p.put("destLng", 118.12);
        p.put("vehLvUuid", "busi-350200-6-lv1");
        // Unlike the scheduled booking, this request has no departure window and goes through
        // addPoolRealtime.
        uuid = Application.getAppComponent().tripApi().addPoolRealtime(p).toBlocking().first().getUuid();
        screen = Robolectric.buildActivity(PoolOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PoolOrderActivity.class).putExtra("ORDER_ID", uuid)).setup();
        Activity order = screen.get();
        AppDriver.run(1500);
        order.findViewById(R.id.tv_cancel_order).performClick();
        // The cancel takes effect only once the latest dialog's confirm is pressed; the 1500 ms
        // run lets the server reply switch the screen to the cancelled panel.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();
        AppDriver.run(1500);
        assertEquals(View.VISIBLE, order.findViewById(R.id.rl_pool_cancel_lay).getVisibility());
        order.findViewById(R.id.tvToSaveReason).performClick();
        cancelScreen = AppDriver.nextActivity(2000);
    }

    /** The order screen leaves the event bus, which outlives a test. */
    @After
    public void tearDown() {
        screen.pause().stop().destroy();
    }

    private String reasonOnServer() {
        return Application.getAppComponent().tripApi().getPoolInfo(uuid).toBlocking().first().getCancelReason();
    }

    @Test
    public void aPresetReasonIsSent() throws Exception {
        Activity a = AppDriver.open(cancelScreen);
        AppDriver.run(1000);
        // Switches the screen to its text mode before the preset list is searched.
        a.findViewById(R.id.rb_type_text).performClick();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        // The 3000 px height gives every preset row room to be laid out as a child.
        list.layout(0, 0, 1000, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row whose R.id.layout is missing or is not a TextView is skipped, because
            // instanceof is false for null.
            View item = list.getChildAt(i).findViewById(R.id.layout);
            if (item instanceof TextView && "临时有事，无法出行".equals(((TextView) item).getText().toString())) item.performClick();
        }
        a.findViewById(R.id.tv_submit).performClick();
        AppDriver.run(1500);
        // The server must store the exact label text of the chosen preset.
        assertEquals("临时有事，无法出行", reasonOnServer());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aVoiceNoteIsSent() throws Exception {
        Activity a = AppDriver.open(cancelScreen);
        AppDriver.run(1000);
        View record = a.findViewById(R.id.iv_dialog_evaluating_record);
        long t = SystemClock.uptimeMillis();
        // Down and up share the down time t, and the up's event time is t + 500, matching the 500
        // ms run between them. For t = 1000, the up is stamped 1500.
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppDriver.run(500);
        record.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 0, 0, 0));
        a.findViewById(R.id.tv_submit).performClick();
        AppDriver.run(1500);
        // Only the screen's closing is checked here; the voice reason is not read back from the
        // server.
        assertTrue(a.isFinishing());
    }
}
