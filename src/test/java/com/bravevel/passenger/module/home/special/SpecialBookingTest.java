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

    private ActivityController<MainActivity> home;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        new PreferenceHelper(RuntimeEnvironment.getApplication()).put(LaunchActivity.FIRST_OPEN_APP_KEY, false);
        AppDriver.login();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent intent = AppDriver.nextActivity(15000);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = home.get();
        AppDriver.run(3000);
        while (AppDriver.nextActivity(300) != null) {
            // the start's own extra screens are not this panel's
        }
    }

    /** Opens the screen a tap on the home screen starts, with the home screen stopped as Android would. */
    private <T extends Activity> T openFrom(View view, Class<T> type) throws Exception {
        view.performClick();
        Intent next = AppDriver.nextActivity(3000);
        assertNotNull("nothing opened", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        home.pause().stop();
        return AppDriver.open(next);
    }

    private void backHome() throws Exception {
        home.restart().start().resume();
        AppDriver.run(3000);
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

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
        assertTrue("nothing found for " + keyword, list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        AppDriver.run(500);
        assertTrue(picker.isFinishing());
    }

    /** From HOME: a destination picked by keyword, back on the panel in CONFIRM with the estimate. */
    private void toConfirm(String keyword) throws Exception {
        pickPlace(openFrom(main.findViewById(R.id.tv_home_dest_address), SelectAddressActivity.class), keyword);
        backHome();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_confirm_lay).getVisibility());
    }

    private View option(String text) {
        return row(laidOut(main, R.id.recyclerView), R.id.tv_item, text);
    }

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
        return ((SpecialHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_home_car_container))
                .presenter.homeState.getOrderId();
    }

    @SuppressWarnings("unchecked")
    private static JSONObject stubOrder(String uuid) throws Exception {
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
        assertEquals("both 万达 of 厦门", 2, laidOut(picker, R.id.rv_address_list).getChildCount());
        ((EditText) picker.findViewById(R.id.et_select_address_input)).setText(" ");
        AppDriver.run(1000);
        assertEquals("an empty keyword searches nothing", 0, laidOut(picker, R.id.rv_address_list).getChildCount());

        picker.findViewById(R.id.tv_select_address_city).performClick();
        Intent cities = AppDriver.nextActivity(3000);
        assertEquals(SelectCityActivity.class.getName(), cities.getComponent().getClassName());
        SelectCityActivity city = AppDriver.open(cities);
        AppDriver.run(1000);
        android.widget.ListView list = city.findViewById(R.id.list_view);
        View fuzhou = null;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if ("福州市".equals(((TextView) item.findViewById(R.id.tv_city)).getText().toString())) {
                fuzhou = item.findViewById(R.id.tv_city);
            }
        }
        assertNotNull("福州 is not among the open cities", fuzhou);
        fuzhou.performClick();
        Intent again = AppDriver.nextActivity(3000);
        assertEquals(SelectAddressActivity.class.getName(), again.getComponent().getClassName());
        SelectAddressActivity inFuzhou = AppDriver.open(again);
        AppDriver.run(1000);
        assertEquals("福州市", text(inFuzhou, R.id.tv_select_address_city));
        pickPlace(inFuzhou, "站");
        backHome();
        assertTrue(text(main, R.id.tv_home_origin_address), text(main, R.id.tv_home_origin_address).startsWith("福州"));
    }
}
