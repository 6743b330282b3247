/*
 * Robolectric tests that book a carpool from the home screen against the stub server. openConfirm
 * builds home, selects the carpool tab and can pick a departure time. It then fills origin and
 * destination through pick, which drives the address screen and resumes home, and returns the
 * confirm panel. find searches the view tree for text, laying out any RecyclerView on the way so
 * its rows exist, and tapRow climbs from that text to the recycler row and clicks it. tearDown
 * ends the main controller that openConfirm sets, so every test must call openConfirm first.
 */
package com.bravevel.passenger.module.home.carpool;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.data.entity.OrderEntity;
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

import java.lang.reflect.Field;
import java.util.Map;

import stub.server.StubServer;
import stub.server.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PoolBookingTest {

    /**
     * Set only by openConfirm and ended in tearDown.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    /** The home screen leaves the event bus, which outlives a test. */
    @After
    public void tearDown() {
        main.pause().stop().destroy();
    }

    private static View find(View v, String text) {
        // Depth-first search: returns the first TextView whose text contains the string, or null.
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) return v;
        if (v instanceof RecyclerView) {
            // Laying out a RecyclerView makes its rows exist as children for the loop below.
            v.measure(0, 0);
            v.layout(0, 0, 1000, 3000);
        }
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the row showing text: the row is the recycler's child holding it. */
    private static void tapRow(View panel, String text) throws Exception {
        View v = find(panel, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        Thread.sleep(450);
        v.performClick();
        AppDriver.run(500);
    }

    /** The carpool panel, a departure time picked on it if pickTime, then a destination: the confirm page. */
    private View openConfirm(boolean pickTime) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.run(3000);
        TabLayout tabs = main.get().findViewById(R.id.tl_car_types);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The tab is chosen by its text, not its position.
            if ("拼车".equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        AppDriver.run(3000);
        Thread.sleep(450);
        if (pickTime) {
            main.get().findViewById(R.id.tv_pool_home_time).performClick();
            // Confirming the wheel unchanged keeps its preset departure time.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_wheel_confirm).performClick();
            AppDriver.run(500);
        }
        pick(R.id.tv_home_origin_address, "湖里万达广场");
        pick(R.id.tv_home_dest_address, "厦门站");
        return main.get().findViewById(R.id.rl_pool_confirm_lay);
    }

    /** Taps an address field and picks the first place found for keyword on the address screen. */
    private void pick(int field, String keyword) throws Exception {
        Thread.sleep(450);
        main.get().findViewById(field).performClick();
        // The address screen is built from the intent the field started.
        ActivityController<?> picker = Robolectric.buildActivity(SelectAddressActivity.class, AppDriver.nextActivity(2000)).setup();
        AppDriver.run(1000);
        ((EditText) picker.get().findViewById(R.id.et_select_address_input)).setText(keyword);
        AppDriver.run(2000);
        RecyclerView places = picker.get().findViewById(R.id.rv_address_list);
        places.measure(0, 0);
        places.layout(0, 0, 1000, 3000);
        // The first place found for the keyword is taken.
        places.getChildAt(0).performClick();
        AppDriver.run(1000);
        // Home is paused and resumed, as when returning from the picker, before its fields are
        // read.
        main.pause().resume();
        AppDriver.run(3000);
    }

    @Test
    public void aCarpoolIsBookedWithSeatsTipAndRemarkAndOpensItsOrderScreen() throws Exception {
        View panel = openConfirm(false);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("湖里万达广场", ((TextView) main.get().findViewById(R.id.tv_home_origin_address)).getText().toString());
        TextView price = (TextView) find(panel, "预计");
        assertTrue(price.isShown());
        // The price must start with the estimate prefix and a non-zero digit and end in yuan, so a
        // zero or empty estimate fails.
        assertTrue(price.getText().toString().matches("预计[1-9][0-9.]*元"));

        tapRow(panel, "乘车人数");
        Dialog seats = ShadowDialog.getLatestDialog();
        RecyclerView nums = seats.findViewById(R.id.recycle_view);
        nums.measure(0, 0);
        nums.layout(0, 0, 1000, 2000);
        // Child 2 is the third count, and the stored order later reports 3 passengers.
        nums.getChildAt(2).performClick();
        seats.findViewById(R.id.btn_ok).performClick();
        AppDriver.run(1000);

        tapRow(panel, "打赏");
        Dialog tip = ShadowDialog.getLatestDialog();
        // a pasted number past what an int holds is no tip
        ((EditText) tip.findViewById(R.id.dialog_edt_scheduling)).setText("99999999999");
        assertFalse(tip.findViewById(R.id.btn_ok_scheduling).isEnabled());
        // The preset 5 tip replaces the rejected typed value.
        tip.findViewById(R.id.rb_dialog_scheduling_5).performClick();
        tip.findViewById(R.id.btn_ok_scheduling).performClick();
        AppDriver.run(2000);
        assertNotNull(find(panel, "打赏5元"));

        tapRow(panel, "留言");
        AppDriver.run(1000);
        Dialog remark = ShadowDialog.getLatestDialog();
        ((ViewGroup) remark.findViewById(R.id.tagFlowLayout)).getChildAt(0).findViewById(R.id.tv_remark_item).performClick();
        remark.findViewById(R.id.tv_remark_confirm).performClick();
        AppDriver.run(1000);
        assertNotNull(find(panel, "已留言"));

        Thread.sleep(450);
        main.get().findViewById(R.id.tv_confirm_call_taxi).performClick();
        Intent next = AppDriver.nextActivity(3000);
        assertEquals(PoolOrderActivity.class.getName(), next.getComponent().getClassName());
        // The order is read back through the app's own trip API using the ORDER_ID the order
        // screen received.
        OrderEntity order = Application.getAppComponent().tripApi().getPoolInfo(next.getStringExtra("ORDER_ID")).toBlocking().first();
        assertEquals("湖里万达广场", order.getOriginAddress());
        assertEquals(3, (int) order.getActualPasNum());
        assertEquals(5, order.getTip(), 0.001);
        assertFalse(TextUtils.isEmpty(order.getRemark()));
        assertEquals(10300, (int) order.getSubStatus());
    }

    @Test
    public void aDepartureWindowPickedForTheCarpoolGoesWithTheBookedOrder() throws Exception {
        View panel = openConfirm(true);
        tapRow(panel, "出发时间");
        Dialog window = ShadowDialog.getLatestDialog();
        ((ViewGroup) window.findViewById(R.id.sv_end)).getChildAt(0).performClick();
        Dialog end = ShadowDialog.getLatestDialog();
        NumberPicker day = (NumberPicker) ((ViewGroup) end.findViewById(R.id.ll_wheel_columns)).getChildAt(0);
        // Picks the last day the wheel offers.
        day.setValue(day.getMaxValue());
        end.findViewById(R.id.tv_wheel_confirm).performClick();
        window.findViewById(R.id.btn_ok).performClick();
        AppDriver.run(1000);

        Thread.sleep(450);
        main.get().findViewById(R.id.tv_confirm_call_taxi).performClick();
        String uuid = AppDriver.nextActivity(3000).getStringExtra("ORDER_ID");
        // StubState keeps orders in a private map, read by reflection to check the raw stored
        // JSON.
        Field orders = StubState.class.getDeclaredField("orders");
        orders.setAccessible(true);
        JSONObject order = ((Map<String, JSONObject>) orders.get(StubServer.state())).get(uuid);
        assertEquals(2, order.getIntValue("typeTime"));
        // The departure picked earlier lies more than 20 minutes ahead.
        assertTrue(order.getLongValue("departTime") > System.currentTimeMillis() + 20 * 60000);
        // Choosing the last day puts the window's end more than 24 h (86,400,000 ms) after
        // departure.
        assertTrue(order.getLongValue("endTime") - order.getLongValue("departTime") > 24 * 3600000L);
    }
}
