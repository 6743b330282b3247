/*
 * Drives the complaint flow of the help screen, reached from an order's detail screen, against the
 * stub server. setUp clears static state left by earlier tests, resets the server and logs in. A
 * booked and advanced order is opened, and the help screen's form is submitted three times: empty,
 * with a tag but no text, then complete. The help screen is then reopened to check that it now
 * shows the stored complaint. openHelp and commit each run the main looper for a fixed time, so
 * that server replies arrive before the asserts read the screen.
 */
package com.bravevel.passenger.module.needhelp;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.detail.OrderDetailActivity;
import com.bravevel.passenger.module.detail.OrderDetailActivityTest;
import com.bravevel.passenger.module.route.RouteActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NeedHelpActivityTest {

    @Before
    public void setUp() {
        // This must run before any screen is built, so that screens left over from earlier tests
        // in this JVM do not receive this test's events.
        RouteActivityTest.leaveEarlierTests();
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    private static NeedHelpActivity openHelp(OrderDetailActivity detail) throws Exception {
        OrderDetailActivityTest.button(detail.findViewById(R.id.rl_come_over), "帮助").performClick();
        // nextActivity waits up to 2000 ms for the intent the click started, and open builds that
        // activity so the test can work with it.
        NeedHelpActivity help = AppDriver.open(AppDriver.nextActivity(2000));
        AppDriver.run(1000);
        return help;
    }

    private static void commit(NeedHelpActivity help) throws Exception {
        help.findViewById(R.id.btn_commit).performClick();
        AppDriver.run(1000);
    }

    @Test
    public void aComplaintWithATagAndTextIsSubmittedAndItsStatusShownAfterwards() throws Exception {
        String uuid = RouteActivityTest.book();
        StubServer.advanceOrder(uuid);
        OrderDetailActivity detail = OrderDetailActivityTest.open(uuid);
        NeedHelpActivity help = openHelp(detail);

        commit(help);
        // With no tag chosen, the first commit must be refused with a toast and no request.
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        RecyclerView tags = help.findViewById(R.id.recycler_view);
        // The list has no real window, so it is measured and laid out by hand; until then
        // getChildAt returns no rows.
        tags.measure(0, 0);
        tags.layout(0, 0, 1080, 1920);
        assertEquals(5, tags.getAdapter().getItemCount());
        tags.getChildAt(0).performClick();
        // A tag and the other-reason toggle are now set, so the second commit can fail only
        // because the complaint text is empty.
        help.findViewById(R.id.otherReason_ll).performClick();
        commit(help);
        assertEquals("请输入投诉原因", ShadowToast.getTextOfLatestToast());
        ((TextView) help.findViewById(R.id.edit_complain)).setText("司机绕了远路");
        commit(help);
        assertEquals("已收到您的投诉，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        help.finish();

        // The reopened screen is built from what the server stored, not from the closed form.
        NeedHelpActivity again = openHelp(detail);
        assertEquals("投诉处理中", RouteActivityTest.text(again.getWindow().getDecorView(), R.id.tv_processing));
        assertEquals("司机绕了远路", RouteActivityTest.text(again.getWindow().getDecorView(), R.id.tv_complaint));
    }
}
