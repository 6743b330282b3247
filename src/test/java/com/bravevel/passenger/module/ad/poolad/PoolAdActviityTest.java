/*
 * Starts PoolAdActviity through its static start with an activity id. After two seconds of loading
 * from the stub server, it checks the content text, the tip, the helper-count label with its line
 * break, and a single helper row. setUp only logs in and grants no start permissions.
 */
package com.bravevel.passenger.module.ad.poolad;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;

/** Nothing in the app opens the carpool help activity yet: it is opened by its own start(...). */
@RunWith(RobolectricTestRunner.class)
public class PoolAdActviityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.login();
    }

    /**
     * String.valueOf turns a null text into "null" instead of throwing, so a missing text fails
     * the equality check rather than erroring.
     */
    private static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    @Test
    public void theHelpActivityShowsItsContentProgressAndHelpersFromTheStandIn() throws Exception {
        PoolAdActviity.start(RuntimeEnvironment.getApplication(), "act-1");
        Activity ad = AppDriver.open(AppDriver.nextActivity(1000));
        AppDriver.run(2000);
        assertEquals("邀请好友助力，拼车立减5元", text(ad, R.id.tv_ad_content));
        assertEquals("后活动结束", text(ad, R.id.tv_pool_ad_tip));
        assertEquals("已有1\n人助力", text(ad, R.id.bt_ad_num));
        assertEquals(1, ((RecyclerView) ad.findViewById(R.id.refresh_view)).getAdapter().getItemCount());
    }
}
