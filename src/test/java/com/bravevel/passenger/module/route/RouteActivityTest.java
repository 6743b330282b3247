/*
 * Tests the trips list opened from home's side menu, and holds helpers that other screen tests
 * reuse. leaveEarlierTests resets static state, book creates an immediate order through the app's
 * repository, openFromMenu reaches the list as a user would, and text reads a row's view. The
 * first test finishes one order and advances another, then expects the ongoing group above the
 * finished one and a row that opens the detail screen. The second test books 21 finished orders to
 * check paging by ten on scroll, and that a pull reloads page one with a newly booked order on
 * top.
 */
package com.bravevel.passenger.module.route;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.data.params.SaveOrderParam;
import com.bravevel.passenger.module.detail.OrderDetailActivity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.launch.LaunchActivity;
import com.bravevel.utils.PreferenceHelper;
import com.bravevel.view.refreshview.ExRefreshView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {

    @Before
    public void setUp() {
        leaveEarlierTests();
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    /**
     * Static state an earlier test in this JVM left behind, which a new app process would not have: its screens'
     * event-bus subscriptions, and a ButterKnife click whose re-enabling post never ran.
     */
    public static void leaveEarlierTests() {
        // With the default instance set to null, the next EventBus.getDefault builds a fresh bus,
        // which drops subscribers left by activities from earlier tests.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Setting the flag back to true keeps the next ButterKnife click from being ignored.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** A now-order from the stand-in city's centre to its station, booked as the booking panel books it. */
    public static String book() {
        SaveOrderParam p = new SaveOrderParam();
        p.setNow(true);
        p.setOriginAddress("厦门市思明区");
        p.setOriginTitle("市中心");
        p.setOriginCity("厦门市");
        p.setOriginAdCode("350203");
        p.setOriginLatlng(new LatLng(24.479834, 118.089425));
        p.setDestAddress("厦门市湖里区");
        p.setDestTitle("火车站");
        p.setDestCity("厦门市");
        p.setDestAdCode("350206");
        p.setDestLatlng(new LatLng(24.579834, 118.089425));
        p.setCarType("busi-350200-1-lv1");
        // The first argument is the car type without its -lv1 suffix; first() blocks until the
        // reply, so the returned uuid already exists on the server.
        return Application.getAppComponent().orderRepository().updateOrder("busi-350200-1", p)
                .toBlocking().first().getUuid();
    }

    /** Opens home as the launcher does and taps the side menu's trips item. */
    public static RouteActivity openFromMenu() throws Exception {
        // Stores FIRST_OPEN_APP_KEY as false, as an earlier launch would, before home is built.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).put(LaunchActivity.FIRST_OPEN_APP_KEY, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.run(500);
        main.findViewById(R.id.tv_menu_trip).performClick();
        Intent next = AppDriver.nextActivity(3000);
        // Checked apart from the next line, so a missing screen fails with a message rather than a
        // NullPointerException on getComponent.
        assertNotNull("the menu opened no screen", next);
        assertEquals(RouteActivity.class.getName(), next.getComponent().getClassName());
        RouteActivity route = AppDriver.open(next);
        AppDriver.run(1500);
        return route;
    }

    @Test
    public void menuListsOngoingAndFinishedTripsAndOpensADetail() throws Exception {
        String done = book();
        // submitEvaluation puts this order in the finished group; its row is expected to show the
        // 已取消 status.
        Application.getAppComponent().orderRepository().submitEvaluation(done, null, 10100).toBlocking().first();
        String ongoing = book();
        StubServer.advanceOrder(ongoing);

        RouteActivity route = openFromMenu();
        RecyclerView list = ((ExRefreshView) route.findViewById(R.id.refresh_view)).getRecyclerView();
        // Two rows: the advanced order first under the 未完成 header, and the finished one second.
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals("未完成", text(first, R.id.tv_header));
        assertEquals("已完成", text(list.getChildAt(1), R.id.tv_header));
        assertEquals("已取消", text(list.getChildAt(1), R.id.tv_status));

        first.findViewById(R.id.ll_route).performClick();
        Intent detail = AppDriver.nextActivity(2000);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    public static String text(View row, int id) {
        // String.valueOf turns a null text into "null" instead of throwing.
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    @Test
    public void theListPagesOnScrollAndAPullShowsANewOrder() throws Exception {
        // 21 finished orders make three pages of ten, with item counts of 10, 20 and 21.
        for (int i = 0; i < 21; i++) {
            Application.getAppComponent().orderRepository().submitEvaluation(book(), null, 10100).toBlocking().first();
        }
        RouteActivity route = openFromMenu();
        ExRefreshView refresh = route.findViewById(R.id.refresh_view);
        RecyclerView list = refresh.getRecyclerView();
        for (int page = 1; page <= 3; page++) {
            // For page 1 the count is min(10, 21) = 10, for page 2 it is 20, and for page 3 it is
            // min(30, 21) = 21. Scrolling at page 3 loads nothing further.
            assertEquals(Math.min(10 * page, 21), list.getAdapter().getItemCount());
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Scrolling to the last item and laying out again is what reaches the load-more point;
            // the run then waits for the next page.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            list.layout(0, 0, 1080, 1920);
            AppDriver.run(1000);
        }

        book();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        AppDriver.run(1000);
        assertEquals(11, list.getAdapter().getItemCount()); // page 1 again: the new order and 10 finished
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The newly booked, unfinished order heads the reloaded list under the ongoing header.
        assertEquals("未完成", text(list.getChildAt(0), R.id.tv_header));
    }
}
