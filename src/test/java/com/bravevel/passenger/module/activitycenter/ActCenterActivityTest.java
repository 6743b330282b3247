/*
 * Opens MainActivity directly and taps the right header icon in the fragment held in
 * fl_controls_container, which leads into ActCenterActivity. After a second of loading from the
 * stub server, the test expects exactly one card. It reads the card's text with
 * CustomActivityTest's item and texts helpers. Tapping the card must start H5Activity with the
 * stub server's activity page in the "URL" extra.
 */
package com.bravevel.passenger.module.activitycenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.H5Activity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.view.refreshview.ExRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static com.bravevel.passenger.module.custom.CustomActivityTest.item;
import static com.bravevel.passenger.module.custom.CustomActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActCenterActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    @Test
    public void theHeaderOpensTheActivityCardsAndACardOpensItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.nextActivity(1000);
        // The header sits in the fragment's view, not the activity's own layout, so the lookup
        // goes through the fragment manager. It needs setup() to have attached that fragment.
        main.getSupportFragmentManager().findFragmentById(R.id.fl_controls_container).getView()
                .findViewById(R.id.img_head_right).performClick();
        ActCenterActivity center = AppDriver.open(AppDriver.nextActivity(2000));
        AppDriver.run(1000);
        // ExRefreshView wraps the RecyclerView, so the list is taken from it.
        RecyclerView list = ((ExRefreshView) center.findViewById(R.id.refresh_view)).getRecyclerView();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(item(list, 0)).contains("春季乘车活动"));
        item(list, 0).performClick();
        Intent page = AppDriver.nextActivity(1000);
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(StubServer.BASE + "/h5/activity.html", page.getStringExtra("URL"));
    }
}
