/*
 * Robolectric tests of the order detail screen across an order's life on the stub server: driver
 * coming, arrived, in trip, at destination, unpaid, paid and rated. Orders come from
 * RouteActivityTest.book, and each StubServer.advanceOrder call moves one forward a single state.
 * open builds home first so the push service connects on its resume, then starts the detail screen
 * from the same intent the trip list builds. The public helpers (open, button, toPay, payDialog)
 * are there for other tests to reuse. The rest read text, find car markers, read the balance and
 * pick pay types.
 */
package com.bravevel.passenger.module.detail;

import android.content.Intent;
import android.Manifest;
import android.app.Dialog;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.entity.SysConfigEntity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.route.RouteActivity;
import com.bravevel.passenger.module.route.RouteActivityTest;
import com.bravevel.passenger.module.selectcoupon.SelectCouponActivity;
import com.bravevel.view.refreshview.ExRefreshView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Before
    public void setUp() {
        RouteActivityTest.leaveEarlierTests();
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    /** Opens home (which opens the push link), then an order's detail with the intent the trip list builds. */
    public static OrderDetailActivity open(String uuid) throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.run(500);
        home.pause().resume(); // the push service runs now: home's resume asks it to connect
        AppDriver.run(1000);
        // Clears anything home launched on its own, so the next started activity read below is the
        // detail screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        OrderDetailActivity.start(home.get(), "busi-350200-1", uuid);
        // Home is paused and stopped, as when another screen covers it, before the detail screen
        // is opened from the captured intent.
        home.pause().stop();
        OrderDetailActivity detail = AppDriver.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The wait lets the detail screen load the order before callers assert on it.
        AppDriver.run(1500);
        return detail;
    }

    static String text(View root, int id) {
        // String.valueOf turns the CharSequence, spans included, into a plain string, so equals
        // and replaceAll work on it.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** The panel button that shows a label. */
    public static View button(View root, String label) {
        // Only the four panel button slots are searched, in order. The first one whose text equals
        // label exactly is returned.
        for (int id : new int[]{R.id.tv_detail_btn0, R.id.tv_detail_btn1, R.id.tv_detail_btn2, R.id.tv_detail_btn3}) {
            if (label.equals(text(root, id))) return root.findViewById(id);
        }
        // Throwing AssertionError makes a missing button show up as a test failure rather than as
        // an error.
        throw new AssertionError("no button " + label);
    }

    /**
     * True when any marker on the map lies within 1e-6 degrees of both coordinates, which is
     * roughly 0.1 m in latitude.
     */
    static boolean carAt(OrderDetailActivity detail, double lat, double lng) {
        for (Marker m : ((MapView) detail.findViewById(R.id.map_view)).getMap().getMapScreenMarkers()) {
            if (Math.abs(m.getPosition().latitude - lat) < 1e-6 && Math.abs(m.getPosition().longitude - lng) < 1e-6) return true;
        }
        return false;
    }

    @Test
    public void inTripShowsTheDriverFollowsTheStandInAndCallsThePolice() throws Exception {
        String uuid = RouteActivityTest.book();
        StubServer.advanceOrder(uuid);
        // Booked and advanced once, the order has a driver coming. The title, driver name and
        // plate then come from the stub's driver.
        OrderDetailActivity detail = open(uuid);
        assertEquals("司机正在赶来", text(detail.getWindow().getDecorView(), R.id.tx_head_title));
        assertEquals("王师傅", text(detail.getWindow().getDecorView(), R.id.tv_driver_info_name));
        assertEquals("闽D·12345", text(detail.getWindow().getDecorView(), R.id.tv_driver_info_car_number));
        // The car marker starts at the driver's reported position.
        assertTrue("the car is not where the driver is", carAt(detail, 24.489834, 118.099425));

        StubServer.advanceOrder(uuid);
        AppDriver.run(1500);
        assertEquals("司机已到达", text(detail.getWindow().getDecorView(), R.id.tx_head_title));
        // After the second advance the car is no longer at that point. Only its absence there is
        // checked, not where it went.
        assertFalse("the car did not move to the pickup", carAt(detail, 24.489834, 118.099425));
        StubServer.advanceOrder(uuid);
        AppDriver.run(1500);
        // The third advance starts the trip.
        assertEquals("行程进行中，请系好安全带", text(detail.getWindow().getDecorView(), R.id.tv_detail_tip));
        detail.onBackPressed(); // no leaving the screen during the trip
        assertFalse(detail.isFinishing());
        StubServer.advanceOrder(uuid); // at the destination: the car's bubble shows the fare pushed
        AppDriver.run(1500);
        // The expected fare is the last value of the app's own order stream. Both it and the
        // bubble text are reduced to digits and dots, so any currency text around the number does
        // not matter.
        String fare = Application.getAppComponent().orderRepository().getOrder(null, uuid).toBlocking().last().getTotalFare() + "";
        assertEquals(fare, text(detail.findViewById(R.id.map_view), R.id.tv_bubble_money).replaceAll("[^0-9.]", ""));

        // the alarm path: confirm, the stand-in records it, the title says so
        View panel = detail.findViewById(R.id.rl_come_over);
        button(panel, "报警").performClick();
        AppDriver.run(200);
        // The alarm asks for confirmation in a dialog, and only confirming it gives the success
        // toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();
        AppDriver.run(1000);
        assertEquals("报警成功", ShadowToast.getTextOfLatestToast());

        // the phone path when the system config says so
        SysConfigEntity config = SysConfigManager.getInstance().getConfig();
        // With emergency_methods set to "2" and the config stored back, the same button starts a
        // tel: intent at once, with no dialog tapped in between.
        config.setEmergency_methods("2");
        SysConfigManager.getInstance().setConfig(config);
        button(panel, "报警").performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("tel:110"), dial.getData());
    }

    /** An order the stand-in driver has taken to its destination: it waits to be paid. */
    public static String toPay() {
        String uuid = RouteActivityTest.book();
        // Counting from the in-trip test, advances 1 to 4 give coming, arrived, in trip and at
        // destination, so the fifth leaves the order waiting for payment.
        for (int i = 0; i < 5; i++) StubServer.advanceOrder(uuid);
        return uuid;
    }

    static double balance() {
        // Takes the first value of the passenger stream. The payment tests expect it to start at
        // 100.
        return Application.getAppComponent().passengerRepository().getPassenger().toBlocking().first().getBalance();
    }

    /** Taps pay in the paying panel: the pay dialog with the stand-in's pay types. */
    public static Dialog payDialog(OrderDetailActivity detail) throws Exception {
        detail.findViewById(R.id.tv_pay).performClick();
        AppDriver.run(1000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void payingByBalanceWithAnotherCouponPaysTheRepricedFare() throws Exception {
        String uuid = toPay();
        OrderDetailActivity detail = open(uuid);
        assertEquals("待支付", text(detail.getWindow().getDecorView(), R.id.tx_head_title));
        Dialog pay = payDialog(detail);
        RecyclerView types = (RecyclerView) ((ViewGroup) pay.findViewById(R.id.ll_pay_type_container)).getChildAt(0);
        // Four pay types are listed; payWith uses rows 1 to 3. No row is tapped in this test, and
        // the balance check below shows the default choice pays from balance.
        assertEquals(4, types.getAdapter().getItemCount());
        double total = Double.parseDouble(text(pay.findViewById(android.R.id.content), R.id.tv_paying_money).replaceAll("[^0-9.]", ""));

        // the coupon row opens the picker; the second coupon (8 yuan off) replaces the first (10 off)
        pay.findViewById(R.id.tv_paying_coupon).performClick();
        // The coupon picker is built from the intent that the coupon row started.
        ActivityController<SelectCouponActivity> coupons = Robolectric.buildActivity(SelectCouponActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        AppDriver.run(1000);
        RecyclerView list = ((ExRefreshView) coupons.get().findViewById(R.id.refresh_view)).getRecyclerView();
        // RecyclerView creates its rows only on layout, so the list is measured and laid out in a
        // 1080x1920 box before getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).findViewById(R.id.ll_coupon).performClick();
        // The picker is ended in full before the wait, so the pay dialog is read only after the
        // picker has gone.
        coupons.pause().stop().destroy();
        AppDriver.run(1000);
        double repriced = Double.parseDouble(text(pay.findViewById(android.R.id.content), R.id.tv_paying_money).replaceAll("[^0-9.]", ""));
        // Replacing the 10-off coupon with the 8-off one raises the amount due by 2; for example,
        // 30 becomes 32.
        assertEquals(total + 2, repriced, 0.001);

        pay.findViewById(R.id.tv_confirm_pay).performClick();
        AppDriver.run(1500);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Balance starts at 100 and drops by exactly the repriced amount.
        assertEquals(100 - repriced, balance(), 0.001);
        // Once paid, the order waits for a rating, and back now finishes the screen, unlike during
        // the trip.
        assertEquals("待评价", text(detail.getWindow().getDecorView(), R.id.tx_head_title));
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    /** Picks a pay type row of the open pay dialog and confirms. */
    static void payWith(Dialog pay, int row) throws Exception {
        RecyclerView types = (RecyclerView) ((ViewGroup) pay.findViewById(R.id.ll_pay_type_container)).getChildAt(0);
        // The pay type list gets the same measure-and-layout step, so row exists as a child.
        types.measure(0, 0);
        types.layout(0, 0, 1080, 1920);
        types.getChildAt(row).findViewById(R.id.lay_item).performClick();
        pay.findViewById(R.id.tv_confirm_pay).performClick();
        AppDriver.run(1500);
    }

    @Test
    public void billingStandInsAnswerUnpaidAndTheCouponIsReleasedCashIsTold() throws Exception {
        String uuid = toPay();
        // The order's coupon id is read before paying, so the releases recorded by the stub can be
        // checked against it.
        String coupon = Application.getAppComponent().orderRepository().getOrder(null, uuid).toBlocking().last().getCouponUuid();
        OrderDetailActivity detail = open(uuid);
        Dialog pay = payDialog(detail);

        payWith(pay, 2); // 支付宝
        // The Alipay row fails under the stub and releases the order's coupon once.
        assertTrue(ShadowToast.showedToast("支付失败"));
        assertEquals(Collections.singletonList(coupon), StubServer.state().released);

        payWith(pay, 1); // 微信: the stand-in answers through the app's WXPayEntryActivity
        // The started activity must be opened for the WeChat answer to be handled. It releases the
        // same coupon a second time, leaves the balance at 100 and the order unpaid.
        AppDriver.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppDriver.run(500);
        assertEquals(Arrays.asList(coupon, coupon), StubServer.state().released);
        assertEquals(100, balance(), 0.001);
        assertEquals("待支付", text(detail.getWindow().getDecorView(), R.id.tx_head_title));

        payWith(pay, 3); // 现金
        // Cash pays nothing in the app: a dialog tells the passenger to pay the driver.
        assertTrue(text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.dialog_content).startsWith("请向司机支付"));
    }

    @Test
    public void aPaidTripIsRatedWithTextAndVoiceThenListedAsFinished() throws Exception {
        // RECORD_AUDIO is granted so the rating dialog's voice recording can run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String uuid = toPay();
        // After confirmPickup through the repository, the screen opens waiting for a rating
        // instead of payment.
        Application.getAppComponent().orderRepository().confirmPickup(uuid, null).toBlocking().first();
        OrderDetailActivity detail = open(uuid);
        assertEquals("待评价", text(detail.getWindow().getDecorView(), R.id.tx_head_title));

        // The rating dialog is already showing when the screen opens.
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RadioButton) rate.findViewById(R.id.rb_dialog_evaluating_praise)).setChecked(true);
        ((TextView) rate.findViewById(R.id.et_evaluating)).setText("师傅开得很稳");
        View record = rate.findViewById(R.id.iv_dialog_evaluating_record);
        // Recording is driven by touch, so a down and then an up 10 ms later go straight to the
        // touch listener. performClick would not reach it.
        shadowOf(record).getOnTouchListener().onTouch(record, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(record).getOnTouchListener().onTouch(record, MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
        rate.findViewById(R.id.tv_evaluating_confirm).performClick();
        AppDriver.run(1500);
        assertEquals("订单已完成", text(detail.getWindow().getDecorView(), R.id.tx_head_title));
        assertEquals("表扬", text(detail.getWindow().getDecorView(), R.id.tv_evaluated_result));
        // The screen is finished so the order is next reached through the trip list.
        detail.finish();

        RouteActivity route = RouteActivityTest.openFromMenu();
        RecyclerView list = ((ExRefreshView) route.findViewById(R.id.refresh_view)).getRecyclerView();
        list.measure(0, 0);
        // The trip list is laid out so its first row exists for reading and tapping.
        list.layout(0, 0, 1080, 1920);
        assertEquals("已完成", RouteActivityTest.text(list.getChildAt(0), R.id.tv_header));
        assertEquals("已完成", RouteActivityTest.text(list.getChildAt(0), R.id.tv_status));
        list.getChildAt(0).findViewById(R.id.ll_route).performClick();
        OrderDetailActivity again = AppDriver.open(AppDriver.nextActivity(2000));
        AppDriver.run(1500);
        again.findViewById(R.id.tv_evaluated_result).performClick();
        Dialog rated = ShadowDialog.getLatestDialog();
        assertEquals("师傅开得很稳", text(rated.findViewById(android.R.id.content), R.id.tv_dialog_evaluated_content));
        // The visible listen button shows the voice note was saved with the rating.
        assertEquals(View.VISIBLE, rated.findViewById(R.id.tv_dialog_evaluated_listen_record).getVisibility());
    }
}
