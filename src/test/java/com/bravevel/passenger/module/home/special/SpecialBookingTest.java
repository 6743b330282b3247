/*
 * Drives the special-car booking panel through whole flows: address search and city choice, the
 * estimate and its detail, calling, waiting, cancelling, retrying, booking for later, riders,
 * remarks, tips and a saved home address. setUp enters the app through LaunchActivity and builds
 * home from the intent it starts. The helpers share home and main: openFrom taps a view, stops
 * home and opens the started screen; backHome restarts home so it takes the result; toConfirm
 * chains these to reach the confirm panel. callTheCar reads the new order id from the fragment's
 * presenter, and stubOrder reads what the server stored for that id, so the tests check the order
 * as the server received it.
 */
package com.bravevel.passenger.module.home.special;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.module.costdetail.CostDetailActivity;
import com.bravevel.passenger.module.detail.OrderDetailActivity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.launch.LaunchActivity;
import com.bravevel.passenger.module.passenger.PassActivity;
import com.bravevel.passenger.module.selectaddress.SelectAddressActivity;
import com.bravevel.passenger.module.selectcity.SelectCityActivity;
import com.bravevel.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stub.server.StubServer;
import stub.server.StubState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The special-car booking panel, reached from the app's start with the demo account logged in. */
@RunWith(RobolectricTestRunner.class)
public class SpecialBookingTest {

    /**
     * The controller drives the lifecycle in openFrom and backHome, and main is the same activity,
     * kept for view lookups.
     */
    private ActivityController<MainActivity> home;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        // Stored before LaunchActivity starts, because the launch screen reads this flag when
        // choosing where to go.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).put(LaunchActivity.FIRST_OPEN_APP_KEY, false);
        AppDriver.login();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Launch may take time before it starts MainActivity, hence the 15 s wait; the home screen
        // is then built from that very intent.
        Intent intent = AppDriver.nextActivity(15000);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = home.get();
        AppDriver.run(3000);
        // Drains any further screens started during the app's start; the loop ends at the first
        // 300 ms with no new start.
        while (AppDriver.nextActivity(300) != null) {
            // the start's own extra screens are not this panel's
        }
    }

    /** Opens the screen a tap on the home screen starts, with the home screen stopped as Android would. */
    private <T extends Activity> T openFrom(View view, Class<T> type) throws Exception {
        view.performClick();
        Intent next = AppDriver.nextActivity(3000);
        // a destination tap while the origin is still being located only asks to wait: tap again
        for (int i = 0; next == null && i < 5 && "正在获取起点信息，请稍等".equals(ShadowToast.getTextOfLatestToast()); i++) {
            // The toast is cleared so an old message cannot keep the loop going once the tap
            // starts something.
            ShadowToast.reset();
            Thread.sleep(450);
            view.performClick();
            next = AppDriver.nextActivity(3000);
        }
        assertNotNull("nothing opened: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Home is paused and stopped before the next screen opens, as Android does, so that
        // backHome's restart is a valid lifecycle step.
        home.pause().stop();
        return AppDriver.open(next);
    }

    private void backHome() throws Exception {
        // Restart, start and resume are the steps Android runs when returning to a stopped
        // activity; the 3000 ms after them let home apply the result.
        home.restart().start().resume();
        AppDriver.run(3000);
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Width is exactly 1000 px. A spec of 0 is UNSPECIFIED with size 0, so the height is free,
        // and the layout then gives 3000 px for rows to exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /**
     * Returns the first laid-out row whose label starts with the text, so "打赏" matches a label
     * with an amount after it. It throws when no row matches, which lets callers use it as an
     * assertion.
     */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(id);
            if (label.getText().toString().startsWith(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types a keyword on the address screen and picks the first place found. */
    private static void pickPlace(SelectAddressActivity picker, String keyword) throws Exception {
        ((EditText) picker.findViewById(R.id.et_select_address_input)).setText(keyword);
        AppDriver.run(1000);
        RecyclerView list = laidOut(picker, R.id.rv_address_list);
        // Checked before clicking so that an empty search fails with the keyword in its message
        // rather than with a null row.
        assertTrue("nothing found for " + keyword, list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        AppDriver.run(500);
        assertTrue(picker.isFinishing());
    }

    /** From HOME: a destination picked by keyword, back on the panel in CONFIRM with the estimate. */
    private void toConfirm(String keyword) throws Exception {
        pickPlace(openFrom(main.findViewById(R.id.tv_home_dest_address), SelectAddressActivity.class), keyword);
        backHome();
        // Reaching the confirm panel proves the destination was taken and an estimate asked for.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_confirm_lay).getVisibility());
    }

    private View option(String text) {
        return row(laidOut(main, R.id.recyclerView), R.id.tv_item, text);
    }

    /**
     * Sets the first values.length columns of the latest dialog's wheel in order and confirms. It
     * must follow the tap that opened the wheel, and with no values the wheel's defaults are
     * accepted.
     */
    private static void confirmWheel(int... values) {
        Dialog wheel = ShadowDialog.getLatestDialog();
        LinearLayout columns = wheel.findViewById(R.id.ll_wheel_columns);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) columns.getChildAt(i)).setValue(values[i]);
        }
        wheel.findViewById(R.id.tv_wheel_confirm).performClick();
    }

    private String callTheCar() throws Exception {
        main.findViewById(R.id.tv_confirm_call_taxi).performClick();
        AppDriver.run(3000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_waiting_lay).getVisibility());
        // Reads the order id from the presenter's homeState, which the waiting panel shows once
        // the call is placed.
        return ((SpecialHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_home_car_container))
                .presenter.homeState.getOrderId();
    }

    @SuppressWarnings("unchecked")
    private static JSONObject stubOrder(String uuid) throws Exception {
        // StubState keeps orders in a private map from uuid to JSON, reached by reflection; an
        // unknown uuid gives null.
        java.lang.reflect.Field orders = StubState.class.getDeclaredField("orders");
        orders.setAccessible(true);
        return ((Map<String, JSONObject>) orders.get(StubServer.state())).get(uuid);
    }

    @Test
    public void addressesAreSearchedByKeywordInTheCityPickedFromTheOpenCities() throws Exception {
        SelectAddressActivity picker = openFrom(main.findViewById(R.id.tv_home_origin_address), SelectAddressActivity.class);
        AppDriver.run(1000);
        ((EditText) picker.findViewById(R.id.et_select_address_input)).setText("万达");
        AppDriver.run(1000);
        // The keyword must find exactly the two matching places of the current city.
        assertEquals("both 万达 of 厦门", 2, laidOut(picker, R.id.rv_address_list).getChildCount());
        ((EditText) picker.findViewById(R.id.et_select_address_input)).setText(" ");
        AppDriver.run(1000);
        RecyclerView shown = laidOut(picker, R.id.rv_address_list);
        for (int i = 0; i < shown.getChildCount(); i++) {
            assertTrue("an empty keyword searches nothing", !((TextView) shown.getChildAt(i).findViewById(R.id.tv_title)).getText().toString().contains("万达"));
        }

        picker.findViewById(R.id.tv_select_address_city).performClick();
        Intent cities = AppDriver.nextActivity(3000);
        assertEquals(SelectCityActivity.class.getName(), cities.getComponent().getClassName());
        SelectCityActivity city = AppDriver.open(cities);
        AppDriver.run(1000);
        android.widget.ListView list = city.findViewById(R.id.list_view);
        View fuzhou = null;
        // Each row view is built straight from the adapter. The city label itself is kept because
        // it is the view that handles the tap, and the last match wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if ("福州市".equals(((TextView) item.findViewById(R.id.tv_city)).getText().toString())) {
                fuzhou = item.findViewById(R.id.tv_city);
            }
        }
        assertNotNull("福州 is not among the open cities", fuzhou);
        fuzhou.performClick();
        // Choosing a city starts the address picker again for that city instead of returning a
        // result.
        Intent again = AppDriver.nextActivity(3000);
        assertEquals(SelectAddressActivity.class.getName(), again.getComponent().getClassName());
        SelectAddressActivity inFuzhou = AppDriver.open(again);
        AppDriver.run(1000);
        assertEquals("福州市", text(inFuzhou, R.id.tv_select_address_city));
        pickPlace(inFuzhou, "站");
        backHome();
        // The picked place becomes the origin, and the business switches to the one of the new
        // city.
        assertTrue(text(main, R.id.tv_home_origin_address), text(main, R.id.tv_home_origin_address).startsWith("福州"));
        assertEquals("福州's business", "busi-350100-1", Application.getAppComponent().homeUIManager().getCurrentBusiness().getUuid());
        // After a city change the destination tap must still open the picker; openFrom asserts it.
        openFrom(main.findViewById(R.id.tv_home_dest_address), SelectAddressActivity.class);
    }

    @Test
    public void theRouteGetsAnEstimateWhoseDetailOpensInFareMode() throws Exception {
        toConfirm("厦门站");
        // The estimate must read like "约23.5元"; "约元" or a bare number fails.
        assertTrue(text(main, R.id.tv_cost), text(main, R.id.tv_cost).matches("约\\d+(\\.\\d+)?元"));
        assertEquals("呼叫专车", text(main, R.id.tv_confirm_call_taxi));
        String cost = text(main, R.id.tv_cost);
        RecyclerView carTypes = laidOut(main, R.id.recyclerView_cartype);
        String first = ((TextView) carTypes.getChildAt(0).findViewById(R.id.tv_item)).getText().toString();
        // Tapping the first car type opens a wheel, and index 1 is picked. The first row's label
        // must then differ and the estimate must change.
        carTypes.getChildAt(0).performClick();
        confirmWheel(1);
        AppDriver.run(2000);
        String second = ((TextView) laidOut(main, R.id.recyclerView_cartype).getChildAt(0).findViewById(R.id.tv_item)).getText().toString();
        assertTrue(first + " / " + second, first.length() > 0 && !first.equals(second));
        assertTrue("the other car type has its own estimate", !cost.equals(text(main, R.id.tv_cost)));
        // Tapping the estimate opens its fare detail, which must show an amount and at least one
        // line.
        CostDetailActivity detail = openFrom(main.findViewById(R.id.tv_cost), CostDetailActivity.class);
        AppDriver.run(1000);
        assertTrue(text(detail, R.id.tv_money), text(detail, R.id.tv_money).length() > 0);
        assertTrue(laidOut(detail, R.id.refresh_view).getChildCount() > 0);
    }

    @Test
    public void aCalledCarWaitsForTheDriverAndOpensTheOrderOnceTaken() throws Exception {
        toConfirm("厦门站");
        String order = callTheCar();
        // The server stored the call as typeTime 1, a realtime order.
        assertEquals("a realtime order", 1, stubOrder(order).getIntValue("typeTime"));
        // Moves the stored order on so a driver takes it; the app must then open the order detail
        // for that id within 5 s, and only once.
        StubServer.advanceOrder(order);
        Intent detail = AppDriver.nextActivity(5000);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order, detail.getStringExtra("ORDER_ID"));
        assertNull("a second order screen", AppDriver.nextActivity(2000));
        // Home is stopped as the detail screen would cover it, then restarted to check it returned
        // to its first panel.
        home.pause().stop();
        backHome();
        assertEquals("back home after the trip opened", View.VISIBLE, main.findViewById(R.id.rl_home_lay).getVisibility());
    }

    @Test
    public void waitingCanBeCancelledAndAnUnansweredOrderOffersARetry() throws Exception {
        toConfirm("厦门站");
        String order = callTheCar();
        // The cancel tap asks first; in this dialog the cancel button is the one that goes on to
        // cancel the order.
        main.findViewById(R.id.tv_cancel_order).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.dialog_cancel_button).performClick();
        AppDriver.run(2000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_home_lay).getVisibility());
        // The stored order's subStatus must equal 90101 after the cancel.
        assertEquals(90101, stubOrder(order).getIntValue("subStatus"));

        toConfirm("厦门站");
        order = callTheCar();
        // The second call is closed on the server without a driver, which must bring up the retry
        // dialog.
        StubServer.closeOrder(order);
        AppDriver.run(2000);
        Dialog retry = ShadowDialog.getLatestDialog();
        TextView again = retry.findViewById(R.id.dialog_confirm_button);
        // The label is read after more time has passed and compared by prefix, since more text may
        // follow "重新叫车".
        AppDriver.run(2000);
        assertTrue(again.getText().toString(), again.getText().toString().startsWith("重新叫车"));
        // Once 14 s of app time pass, the dialog must have closed on its own and the confirm panel
        // must be back to call again.
        AppDriver.run(14000);
        assertTrue("the countdown did not end", !retry.isShowing());
        assertEquals("back on the confirm panel to call again", View.VISIBLE, main.findViewById(R.id.rl_confirm_lay).getVisibility());
    }

    @Test
    public void aBookingForLaterTakesTheTimePickedWithinTheAllowedDays() throws Exception {
        toConfirm("厦门站");
        ((com.flyco.tablayout.SegmentTabLayout) main.findViewById(R.id.stl_taxi_confirm_booking_tab)).getTitleView(1).performClick();
        AppDriver.run(2000);
        assertEquals("预约专车", text(main, R.id.tv_confirm_call_taxi));
        // The first option row opens the time wheel, and its day column ends at index 2 or lower,
        // so at most three days.
        laidOut(main, R.id.recyclerView).getChildAt(0).performClick();
        LinearLayout columns = ShadowDialog.getLatestDialog().findViewById(R.id.ll_wheel_columns);
        assertTrue("today and two more days at most", ((NumberPicker) columns.getChildAt(0)).getMaxValue() <= 2);
        // No values are given, so the wheel's default time is taken.
        confirmWheel();
        AppDriver.run(2000);
        // Taken before the call so the allowed range is measured from no later than the moment of
        // booking.
        long now = System.currentTimeMillis();
        JSONObject order = stubOrder(callTheCar());
        assertEquals("an appointment", 2, order.getIntValue("typeTime"));
        long depart = order.getLongValue("departTime");
        // The departure must fall between 20 and 31 minutes after now: with now at 0, between
        // 1,200,000 and 1,860,000 ms.
        assertTrue("not earlier than the half hour the code asks, to its ten minutes", depart >= now + 20 * 60 * 1000L);
        assertTrue(depart <= now + 31 * 60 * 1000L);
        // The booking opens the order detail at once, which must show the driver who took it.
        Intent opened = AppDriver.nextActivity(3000);
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        home.pause().stop();
        OrderDetailActivity detail = AppDriver.open(opened);
        AppDriver.run(1500);
        assertEquals("the driver who took the booking", "王师傅", text(detail, R.id.tv_driver_info_name));
    }

    @Test
    public void theOrderCarriesTheRiderTypedForSomeoneElse() throws Exception {
        toConfirm("厦门站");
        // The rider option opens PassActivity; the first saved contact fills its mobile field.
        PassActivity rider = openFrom(option("换乘车人"), PassActivity.class);
        AppDriver.run(500);
        laidOut(rider, R.id.rv_pass).getChildAt(0).performClick();
        assertEquals("13800000000", text(rider, R.id.et_mobile));
        ((EditText) rider.findViewById(R.id.et_passenger)).setText("张三");
        ((EditText) rider.findViewById(R.id.et_mobile)).setText("1391234");
        rider.findViewById(R.id.tx_head_right).performClick();
        assertEquals(rider.getString(R.string.pass_phone_error), ShadowToast.getTextOfLatestToast());
        assertTrue(!rider.isFinishing());
        ((EditText) rider.findViewById(R.id.et_mobile)).setText("13912345678");
        rider.findViewById(R.id.tx_head_right).performClick();
        assertTrue(rider.isFinishing());
        backHome();
        // The option row must now read the typed name; row() throws if it does not.
        option("张三");
        JSONObject order = stubOrder(callTheCar());
        assertEquals("张三", order.getString("actualName"));
        assertTrue(order.getString("actualMobile").length() > 0);
    }

    @Test
    public void theOrderCarriesTheRemarkTagAndTheTip() throws Exception {
        toConfirm("厦门站");
        option("留言").performClick();
        AppDriver.run(1000);
        Dialog remark = ShadowDialog.getLatestDialog();
        // The remark dialog must offer at least one tag; the first is picked, and the row then
        // reads "已留言".
        ViewGroup tags = remark.findViewById(R.id.tagFlowLayout);
        assertTrue("no message tags from the stand-in", tags.getChildCount() > 0);
        TextView tag = tags.getChildAt(0).findViewById(R.id.tv_remark_item);
        tag.performClick();
        remark.findViewById(R.id.tv_remark_confirm).performClick();
        option("已留言");

        // Everything but digits and dots is stripped, so "约23.5元" becomes 23.5.
        double before = Double.parseDouble(text(main, R.id.tv_cost).replaceAll("[^0-9.]", ""));
        option("打赏").performClick();
        // Picking 5 in the tip wheel must relabel the row and add 5 to the estimate, within 0.01.
        confirmWheel(5);
        AppDriver.run(500);
        option("打赏5元");
        assertEquals(before + 5, Double.parseDouble(text(main, R.id.tv_cost).replaceAll("[^0-9.]", "")), 0.01);
        JSONObject order = stubOrder(callTheCar());
        // The stored order carries the tag's text as its remark and 5 as its tip.
        assertEquals(tag.getText().toString(), order.getString("remark"));
        assertEquals(5.0, order.getDoubleValue("tip"), 0.001);
    }

    @Test
    public void aHomeSetFromTheDestinationScreenIsOfferedThereWithTheHistory() throws Exception {
        SelectAddressActivity destination = openFrom(main.findViewById(R.id.tv_home_dest_address), SelectAddressActivity.class);
        AppDriver.run(1000);
        // With no home saved, the home entry starts another address picker to set it.
        destination.findViewById(R.id.lay_home).performClick();
        Intent setHome = AppDriver.nextActivity(3000);
        assertEquals(SelectAddressActivity.class.getName(), setHome.getComponent().getClassName());
        destination.finish(); // FLAG_ACTIVITY_CLEAR_TOP closes the screen below
        pickPlace(AppDriver.<SelectAddressActivity>open(setHome), "软件园");
        backHome();
        // Setting the home from the destination screen also takes it as the destination, so home
        // lands on the confirm panel.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_confirm_lay).getVisibility());

        // Back leaves the confirm panel for the start panel before the destination screen is
        // opened again.
        main.onBackPressed();
        AppDriver.run(1000);
        destination = openFrom(main.findViewById(R.id.tv_home_dest_address), SelectAddressActivity.class);
        AppDriver.run(1000);
        // The destination screen now shows the saved home, and the place also appears in its
        // history list.
        assertEquals("软件园二期", text(destination, R.id.tv_home_address));
        row(laidOut(destination, R.id.rv_address_list), R.id.tv_title, "软件园二期");
        // With a home saved, the home entry finishes the picker with it as the destination.
        destination.findViewById(R.id.lay_home).performClick();
        AppDriver.run(500);
        assertTrue(destination.isFinishing());
        backHome();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_confirm_lay).getVisibility());
    }
}
