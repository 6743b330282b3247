/*
 * Gives the demo account 11 coupons on the stub server and opens the coupon list from the wallet
 * using WalletActivityTest's helpers. The first page shows 10 coupons plus a footer. Scrolling to
 * position 10 must load a further page. Tapping the activity-centre link must open
 * ActCenterActivity. setUp only starts and resets the stub server.
 */
package com.bravevel.passenger.module.coupon;

import android.support.v7.widget.RecyclerView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.activitycenter.ActCenterActivity;
import com.bravevel.view.refreshview.ExRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static com.bravevel.passenger.module.wallet.WalletActivityTest.DEMO;
import static com.bravevel.passenger.module.wallet.WalletActivityTest.click;
import static com.bravevel.passenger.module.wallet.WalletActivityTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void couponsLoadPageByPageAndLinkToTheActivityCentre() throws Exception {
        StubServer.state().giveCoupons(DEMO, 11);
        CouponActivity coupons = click(openWallet(), R.id.ll_coupon);
        RecyclerView list = ((ExRefreshView) coupons.findViewById(R.id.refresh_view)).getRecyclerView();
        assertEquals("10 coupons and the footer", 11, list.getAdapter().getItemCount());
        // Position 10 is the footer, the last row of the first page.
        list.scrollToPosition(10);
        AppDriver.run(1000);
        // The count rises from 11 to 14 only if scrolling triggered a second page request, and the
        // 1000 ms run lets that request finish.
        assertEquals("13 coupons and the footer", 14, list.getAdapter().getItemCount());
        assertTrue(click(coupons, R.id.tv_to_activity_center) instanceof ActCenterActivity);
    }
}
