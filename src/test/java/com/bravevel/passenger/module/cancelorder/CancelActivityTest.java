/*
 * Books a trip through RouteActivityTest, advances it on the stub server, and drives the cancel
 * flow from the order detail screen. One sequence covers three cases: a free cancel, a fee once
 * freeCancelMs is zeroed, and a refused submit after the order advances again, which shows a toast
 * and needs a second tap. The test ends by picking a reason and reading it back from the order
 * repository.
 */
package com.bravevel.passenger.module.cancelorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.module.cancelorderreason.CancelOrderReasonActivity;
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CancelActivityTest {

    @Before
    public void setUp() {
        RouteActivityTest.leaveEarlierTests();
        StubServer.start();
        StubServer.reset();
        AppDriver.grantStartPermissions();
        AppDriver.login();
    }

    @Test
    public void cancellingShowsFreeOrTheFeeAsksAgainWhenTheOrderMovedThenTakesAReason() throws Exception {
        String uuid = RouteActivityTest.book();
        StubServer.advanceOrder(uuid);
        OrderDetailActivity detail = OrderDetailActivityTest.open(uuid);
        OrderDetailActivityTest.button(detail.findViewById(R.id.rl_come_over), "取消订单").performClick();
        CancelActivity cancel = AppDriver.open(AppDriver.nextActivity(2000));
        AppDriver.run(1000);
        assertEquals("本次取消不收费", RouteActivityTest.text(cancel.getWindow().getDecorView(), R.id.tv_money));
        // Finishing the first CancelActivity returns to the same detail screen, so the next tap on
        // its cancel button opens a fresh one that shows the new fee.
        cancel.finish();

        StubServer.state().freeCancelMs = 0; // the driver took the order long ago: cancelling costs the stand-in's fee
        OrderDetailActivityTest.button(detail.findViewById(R.id.rl_come_over), "取消订单").performClick();
        cancel = AppDriver.open(AppDriver.nextActivity(2000));
        AppDriver.run(1000);
        assertEquals("取消需支付5.0元", RouteActivityTest.text(cancel.getWindow().getDecorView(), R.id.tv_money));

        // the driver arrives meanwhile: the stand-in refuses the old status, the app reloads and asks again
        StubServer.advanceOrder(uuid);
        cancel.findViewById(R.id.tv_btn_submit).performClick();
        AppDriver.run(1500);
        assertEquals("订单状态变化,请重新确认", ShadowToast.getTextOfLatestToast());
        // The second tap on the same activity, made after its reload, moves on to
        // CancelOrderReasonActivity and finishes CancelActivity.
        cancel.findViewById(R.id.tv_btn_submit).performClick();
        CancelOrderReasonActivity reason = AppDriver.open(AppDriver.nextActivity(2000));
        assertTrue(cancel.isFinishing());
        AppDriver.run(1000);

        RecyclerView tags = reason.findViewById(R.id.rv_cancel_order_reason_list);
        // The reason list gets no layout on its own here, so it is measured and laid out at
        // 1080x1920 to create its child views. Child 2 is the tag whose text is later expected as
        // the saved reason.
        tags.measure(0, 0);
        tags.layout(0, 0, 1080, 1920);
        tags.getChildAt(2).performClick();
        reason.findViewById(R.id.tv_submit).performClick();
        AppDriver.run(1000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reason.isFinishing());
        // toBlocking().last() waits for the repository's observable to complete and takes its
        // final emission, which must carry the submitted reason.
        assertEquals("司机太远", Application.getAppComponent().orderRepository().getOrder(null, uuid).toBlocking().last().getCancelReason());
    }
}
