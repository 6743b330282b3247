/*
 * Walks a scheduled carpool order through each panel of its order screen as the server moves it.
 * setUp books the order through the app's own trip API, builds the screen with its id and keeps
 * the controller. ownerMoves advances the server and cycles pause and resume, so the screen
 * reloads and switches panel. pay and hasText pick a payment type by its visible label, and
 * onServer reads the order back to check what the screen's actions saved. tearDown must destroy
 * the screen so it does not stay registered on the event bus for later tests.
 */
package com.bravevel.passenger.module.orderpool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.data.entity.OrderEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PoolOrderActivityTest {

    /**
     * Set in setUp and used by ownerMoves and onServer, so both always refer to the same order.
     */
    private String uuid;
    /** The start of the departure window picked for the order: two days ahead. */
    private final long depart = System.currentTimeMillis() + 2 * 86400000L;
    /**
     * Kept so that ownerMoves can pause and resume the screen and tearDown can destroy it.
     */
    private ActivityController<PoolOrderActivity> screen;
    private Activity a;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
        // The booking request body: end points, vehicle level and a departure window. endTime is
        // depart plus 3600000 ms, so the window lasts one hour.
        HashMap<String, Object> p = new HashMap<>();
        p.put("originLat", 24.48);
        p.put("originLng", 118.09);
        p.put("destLat", 24.51);
        p.put("destLng", 118.12);
        p.put("vehLvUuid", "busi-350200-6-lv1");
        p.put("departTime", depart);
        p.put("endTime", depart + 3600000L);
        // toBlocking().first() waits for the single reply, so uuid is set before the screen is
        // built with it.
        uuid = Application.getAppComponent().tripApi().addPoolAppointment(p).toBlocking().first().getUuid();
        screen = Robolectric.buildActivity(PoolOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PoolOrderActivity.class).putExtra("ORDER_ID", uuid)).setup();
        a = screen.get();
        AppDriver.run(2000);
    }

    /** The car owner's next step; the passenger comes back to the order screen (no push link here). */
    private void ownerMoves(int steps) throws Exception {
        // Each pass is one server step, so ownerMoves(2) moves the order two states before the
        // screen refreshes once.
        for (int i = 0; i < steps; i++) StubServer.advanceOrder(uuid);
        screen.pause().resume();
        AppDriver.run(2000);
    }

    private void shows(int panel) {
        // Only the named panel's visibility is checked; the other panels are not asserted to be
        // hidden.
        assertEquals(View.VISIBLE, a.findViewById(panel).getVisibility());
    }

    private String title() {
        return ((TextView) a.findViewById(R.id.tx_head_title)).getText().toString();
    }

    /** The order screen leaves the event bus, which outlives a test. */
    @After
    public void tearDown() {
        screen.pause().stop().destroy();
    }

    private OrderEntity onServer() {
        return Application.getAppComponent().tripApi().getPoolInfo(uuid).toBlocking().first();
    }

    /** Picks a pay type by its label in the open pay sheet and confirms. */
    private void pay(String label) throws Exception {
        // This relies on the pay sheet being the most recent dialog; a dialog opened after it
        // would be searched instead.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView types = sheet.findViewById(R.id.rv_pay_type);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        // Every row whose views include a TextView with exactly this label is clicked. If no row
        // matches, nothing is picked and the confirm button is still pressed.
        for (int i = 0; i < types.getChildCount(); i++) {
            View row = types.getChildAt(i);
            if (hasText(row, label)) row.findViewById(R.id.lay_item).performClick();
        }
        AppDriver.run(100);
        sheet.findViewById(R.id.tv_pay_confirm).performClick();
        AppDriver.run(2000);
    }

    private static boolean hasText(View v, String text) {
        // This is a depth-first search in which a TextView matches only on its whole text, so
        // "余额支付" does not match "余额100.00元". Views that are neither text nor groups never match.
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        if (!(v instanceof android.view.ViewGroup)) return false;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theOrderGoesThroughItsPanelsAsTheCarOwnerMovesIt() throws Exception {
        shows(R.id.rl_pool_wait);
        assertEquals("等待车主接单", title());
        // The wait panel shows the start of the window as MM-dd HH:mm; this formatter and the
        // screen both use the default locale and time zone, so the two strings agree.
        assertEquals(new SimpleDateFormat("MM-dd HH:mm").format(depart), ((TextView) a.findViewById(R.id.tv_cancel_time)).getText().toString());
        // a thank-fare red packet: the billing stand-ins answer unpaid, the order stays as it is
        a.findViewById(R.id.tv_add_thankfare).performClick();
        AppDriver.run(100);
        Dialog packet = ShadowDialog.getLatestDialog();
        packet.findViewById(R.id.rb_dialog_scheduling_5).performClick();
        AppDriver.run(100);
        packet.findViewById(R.id.btn_ok_scheduling).performClick();
        AppDriver.run(1500);
        assertEquals("5.00元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_amount)).getText().toString());
        pay("支付宝支付");
        // After the packet is paid, the order is still on its waiting panel.
        shows(R.id.rl_pool_wait);

        ownerMoves(1);
        shows(R.id.rl_pool_detail_lay);
        // Two more steps bring the screen to the confirm-boarding title and its dialog.
        ownerMoves(2);
        assertEquals("请确认上车", title());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();
        AppDriver.run(2000);
        // Confirming in the dialog must write this sub-status to the server.
        assertEquals(20400, (int) onServer().getSubStatus());
        a.findViewById(R.id.tv_pool_commit).performClick();
        AppDriver.run(2000);

        shows(R.id.rl_pool_paying_lay);
        // The commit button opens the fare's pay sheet; its rows are laid out by hand so that
        // hasText can see them.
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rv_pay_type);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        // The balance row must show 100.00, the starting balance that the final assert subtracts
        // the fare from.
        assertTrue(hasText(types, "余额100.00元"));
        pay("余额支付");
        shows(R.id.rl_pool_completed_lay);
        a.findViewById(R.id.rb_pool_praise).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((EditText) rate.findViewById(R.id.et_evaluating)).setText("车主准时");
        AppDriver.run(100);
        rate.findViewById(R.id.tv_evaluating_confirm).performClick();
        AppDriver.run(2000);
        // Submitting the rating must move the server's sub-status to this value.
        assertEquals(40200, (int) onServer().getSubStatus());
        // The final check compares with a tolerance of 0.01. For example, an actual fare of 23.50
        // must leave a balance of 76.50.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_evaluated_result).getVisibility());
        // the balance paid what the coupon left of the fare
        assertEquals(100 - onServer().getActualFare(),
                Application.getAppComponent().userApi().getUserInfo().toBlocking().first().getBalance(), 0.01);
    }
}
