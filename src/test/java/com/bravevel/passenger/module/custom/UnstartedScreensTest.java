/*
 * Opens screens from a bare CustomActivity host and checks them against the stub server's data.
 * Each screen is started through its static start method. The intent the app fires is caught and
 * built as Android would, and the looper runs briefly so the first requests land before the
 * asserts. One test uses a single paid trip with a complaint for the reply, award, gold bag and
 * bill, jackpot, rank, invite, submit and detour screens. The other stops the server and expects
 * the network error toast from the address save and from the reply load.
 */
package com.bravevel.passenger.module.custom;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.module.award.AwardActivity;
import com.bravevel.passenger.module.award.fubag.FuBagActivity;
import com.bravevel.passenger.module.award.goldbill.GoldBillActivity;
import com.bravevel.passenger.module.award.jackpot.JackpotActivity;
import com.bravevel.passenger.module.award.rank.RankActivity;
import com.bravevel.passenger.module.custom.detour.DetourActivity;
import com.bravevel.passenger.module.custom.reply.QAReplyActivity;
import com.bravevel.passenger.module.custom.reply.replydetail.QAReplyDetailActivity;
import com.bravevel.passenger.module.custom.submit.CustomSubmitActivity;
import com.bravevel.passenger.module.home.menu.suggest.SuggestActivity;
import com.bravevel.passenger.module.vo.CustomSelVO;
import com.bravevel.view.refreshview.ExRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    /**
     * Before each test the stub server is reset and the demo account is logged in; the screens
     * below load that account's data.
     */
    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    /**
     * Works like open, and also requires the screen to have a fragment_container view, naming the
     * screen class if it does not.
     */
    private Activity host(Runnable start) throws Exception {
        Activity screen = open(start);
        assertNotNull(screen.getClass().getSimpleName(), screen.findViewById(R.id.fragment_container));
        return screen;
    }

    private Activity open(Runnable start) throws Exception {
        start.run();
        // If no activity starts within a second, the intent is null and the test fails while
        // opening it.
        Activity screen = AppDriver.open(AppDriver.nextActivity(1000));
        AppDriver.run(500);
        // This is checked after the run, so a screen that finishes itself during its first loads
        // fails, named by its class.
        assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
        return screen;
    }

    /**
     * Returns the texts of the first row of the ExRefreshView with the given id, as
     * CustomActivityTest renders them.
     */
    private static String row(Activity screen, int list) {
        return CustomActivityTest.texts(CustomActivityTest.item(((ExRefreshView) screen.findViewById(list)).getRecyclerView(), 0));
    }

    /**
     * Opens the address form from the bag, fills in name, mobile and address, confirms, and gives
     * the save half a second.
     */
    private static void saveReceiveAddress(Activity bag) throws InterruptedException {
        bag.findViewById(R.id.tv_receive_modify).performClick();
        AppDriver.run(100);
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("13800000000");
        ((EditText) form.findViewById(R.id.et_addr)).setText("软件园二期");
        form.findViewById(R.id.btn_ok_scheduling).performClick();
        AppDriver.run(500);
    }

    @Test
    public void theScreensNothingStartsOpenFromTheirOwnStart() throws Exception {
        CustomActivity host = Robolectric.buildActivity(CustomActivity.class).setup().get();
        CustomSelVO order = new CustomSelVO();
        // One paid trip for the demo phone gives the order uuid that the complaint and the reply
        // screens use.
        order.setUuid(StubServer.state().paidTrip("13800000000", 20));
        Application.getAppComponent().userApi().submitComplaint(order.getUuid(), "绕路", "多走了两公里").toBlocking().first();
        Activity replies = host(() -> QAReplyActivity.start(host, order));
        // The complaint just submitted is the first reply row.
        assertEquals("绕路：多走了两公里\n客服正在处理\n", row(replies, R.id.recycler_view_reply));
        Activity reply = host(() -> QAReplyDetailActivity.start(host, order.getUuid()));
        assertEquals("绕路", ((TextView) reply.findViewById(R.id.tv_reply_type)).getText().toString());
        Activity award = host(() -> AwardActivity.start(host));
        TextView draws = award.findViewById(R.id.tv_award_more);
        assertEquals("今日可摇次数： 3 次", draws.getText().toString());
        // One draw takes the day's count from 3 to 2.
        award.findViewById(R.id.tv_award_start).performClick();
        AppDriver.run(500);
        assertEquals("今日可摇次数： 2 次", draws.getText().toString());
        // Adding +10 and -3 leaves a balance of 7, shown as "7.00".
        StubServer.state().gold("13800000000", 10, "拼车奖励");
        StubServer.state().gold("13800000000", -3, "兑换奖品");
        Activity bag = host(() -> FuBagActivity.start(host));
        assertEquals("7.00", ((TextView) bag.findViewById(R.id.tv_fubag_gold_num)).getText().toString());
        assertTrue(row(bag, R.id.recycler_view_bill).contains("乘车券"));
        saveReceiveAddress(bag);
        assertEquals("软件园二期", ((TextView) bag.findViewById(R.id.tv_receive_address)).getText().toString());
        Activity bill = host(() -> GoldBillActivity.start(host, 7));
        // The first tab lists the +10 entry and the used tab lists the -3 one.
        assertTrue(row(bill, R.id.recycler_gold_bill).endsWith("+10.00\n"));
        bill.findViewById(R.id.tv_gold_tab_used).performClick();
        AppDriver.run(500);
        assertTrue(row(bill, R.id.recycler_gold_bill).endsWith("-3.00\n"));
        Activity jackpot = host(() -> JackpotActivity.start(host));
        assertEquals(9, ((RecyclerView) jackpot.findViewById(R.id.recycler_jackpot)).getAdapter().getItemCount());
        Activity rank = host(() -> RankActivity.start(host));
        ExRefreshView winners = rank.findViewById(R.id.recycler_view_luck);
        CustomActivityTest.item(winners.getRecyclerView(), 0);
        AppDriver.run(300);
        assertEquals(1, winners.getRecyclerView().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, winners.getVisibility());
        // This uses open rather than host: the check on this screen is the invite QR code, not a
        // fragment container.
        Activity invite = open(() -> SuggestActivity.start(host));
        assertNotNull(((ImageView) invite.findViewById(R.id.iv_invite_qr)).getDrawable());
        invite.findViewById(R.id.iv_invite_qr).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // This screen is only checked to open with a fragment container.
        host(() -> CustomSubmitActivity.start(host, 1));

        Activity detour = host(() -> DetourActivity.start(host, order, null, null));
        ((EditText) detour.findViewById(R.id.et_advice)).setText("司机绕路了，多走了很远");
        AppDriver.run(100);
        detour.findViewById(R.id.btn_advice).performClick();
        // Submitting the detour advice leads on to the submit screen within two seconds.
        Intent next = AppDriver.nextActivity(2000);
        assertEquals(CustomSubmitActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withTheServerDownSavingTheAddressAndLoadingRepliesSayTheNetworkFailed() throws Exception {
        CustomActivity host = Robolectric.buildActivity(CustomActivity.class).setup().get();
        Activity bag = host(() -> FuBagActivity.start(host));
        // The server is stopped after the bag has opened, so only the save meets the dead server.
        StubServer.stop();
        saveReceiveAddress(bag);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        // The typed address never reaches the screen.
        assertNotEquals("软件园二期", ((TextView) bag.findViewById(R.id.tv_receive_address)).getText().toString());
        ShadowToast.reset();
        CustomSelVO order = new CustomSelVO();
        // Any uuid serves here, because the request fails before it matters.
        order.setUuid("order-1");
        host(() -> QAReplyActivity.start(host, order));
        // The reply load's failure shows the same network error toast.
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
