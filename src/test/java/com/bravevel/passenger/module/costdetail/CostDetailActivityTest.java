/*
 * Compares the cost breakdown of an order that is waiting for payment, opened in two ways. From
 * the detail screen, the total must equal the paying amount with non-digits removed, and three
 * fare items are listed. From the pay dialog, where a coupon applies, the total is 10 lower and
 * the list gains the coupon. costs waits for the next started activity and gives it a second to
 * load; items counts the list adapter.
 */
package com.bravevel.passenger.module.costdetail;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.detail.OrderDetailActivity;
import com.bravevel.passenger.module.detail.OrderDetailActivityTest;
import com.bravevel.passenger.module.route.RouteActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CostDetailActivityTest {

    @Before
    public void setUp() {
        RouteActivityTest.leaveEarlierTests();
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    private static CostDetailActivity costs() throws Exception {
        CostDetailActivity costs = AppDriver.open(AppDriver.nextActivity(2000));
        AppDriver.run(1000);
        return costs;
    }

    private static int items(CostDetailActivity costs) {
        return ((RecyclerView) costs.findViewById(R.id.refresh_view)).getAdapter().getItemCount();
    }

    @Test
    public void anOrdersCostsListTheFareItemsAndTheCouponChosenInThePayDialog() throws Exception {
        OrderDetailActivity detail = OrderDetailActivityTest.open(OrderDetailActivityTest.toPay());
        // Everything except digits and dots is removed, so a label with text around 25.0 becomes
        // "25.0" and can be compared as a string with the cost screen's plain number.
        String total = RouteActivityTest.text(detail.findViewById(R.id.rl_taxi_paying), R.id.tv_paying_money).replaceAll("[^0-9.]", "");
        detail.findViewById(R.id.tv_paying_view_details).performClick();
        CostDetailActivity costs = costs();
        assertEquals(total, RouteActivityTest.text(costs.getWindow().getDecorView(), R.id.tv_money));
        assertEquals(3, items(costs)); // start, distance and time fares

        Dialog pay = OrderDetailActivityTest.payDialog(detail);
        pay.findViewById(R.id.tv_paying_view_details).performClick();
        costs = costs();
        // Parsing both values and allowing a 0.001 tolerance ignores formatting: a total of 25.0
        // must show as 15.0 here.
        assertEquals(Double.parseDouble(total) - 10, Double.parseDouble(RouteActivityTest.text(costs.getWindow().getDecorView(), R.id.tv_money)), 0.001);
        assertEquals(4, items(costs)); // and the order's coupon
    }
}
