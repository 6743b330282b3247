/*
 * Robolectric tests of the recharge screen, opened from the wallet, against the stub server. The
 * first test checks the server's amount tiles, the limits on a typed amount and the pay button's
 * label. It also checks that unpaid WeChat and Alipay answers show a failure toast and leave the
 * screen open. The second test makes the next WeChat answer a success and checks that both the
 * WeChat callback and the recharge screen close. setUp gives each test fresh server state and
 * clears WechatPay's static instance.
 */
package com.bravevel.passenger.module.wallet.recharge;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.WechatPay;
import com.bravevel.passenger.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static com.bravevel.passenger.module.wallet.WalletActivityTest.click;
import static com.bravevel.passenger.module.wallet.WalletActivityTest.openWallet;
import static com.bravevel.passenger.module.wallet.WalletActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        StubServer.reset();
        // WechatPay keeps the first Application it saw; each test has a new one, a device has one
        Field instance = WechatPay.class.getDeclaredField("instance");
        // getDeclaredField plus setAccessible lets the test write a field that is not public. A
        // renamed field fails here with NoSuchFieldException.
        instance.setAccessible(true);
        // The field is static, so no object is passed as the target.
        instance.set(null, null);
    }

    /** Types an amount and taps pay; answers the toast it brings. */
    private static String pay(RechargeActivity recharge, String amount) throws InterruptedException {
        ((EditText) recharge.findViewById(R.id.edit_money)).setText(amount);
        // A plain click, not tap, so only 500 ms pass before the toast is read.
        recharge.findViewById(R.id.tv_btn_pay).performClick();
        AppDriver.run(500);
        // This returns the latest toast ever shown. A click that shows none yields the previous
        // one, which is why the toasts are reset before a repeated message is checked.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void tilesFromTheServerTypedLimitsAndUnpaidBilling() throws Exception {
        RechargeActivity recharge = click(openWallet(), R.id.tv_recharge);
        RecyclerView tiles = recharge.findViewById(R.id.recyclerView);
        // Six tiles, all from the stub server's recharge settings.
        assertEquals(6, tiles.getAdapter().getItemCount());
        assertEquals("50元", ((TextView) tiles.getChildAt(0).findViewById(R.id.tv_money_recharge)).getText().toString());
        // The first tile is chosen without a click, and the button names its 50元.
        assertEquals("支付(到账50元)", text(recharge, R.id.tv_btn_pay));
        // 0 is below the 1元 minimum, and 5001 is above the 5000元 maximum.
        assertEquals("单笔最低充值1元", pay(recharge, "0"));
        assertEquals("单笔最高充值5000元", pay(recharge, "5001"));
        // a typed and cleared amount leaves no tile to pay for
        assertEquals("请选择充值金额", pay(recharge, ""));
        ((EditText) recharge.findViewById(R.id.edit_money)).setText("150");
        // Typing alone updates the label, with no click: 150 typed shows 165 to arrive.
        assertEquals("支付(到账165元)", text(recharge, R.id.tv_btn_pay));

        // WeChat (the first pay type) and Alipay answer unpaid; the screen stays
        String said = pay(recharge, "150");
        // The intent of the activity the pay started, or null if none started within 3000 ms. The
        // message then carries the toast text to explain the failure.
        Intent wechat = AppDriver.nextActivity(3000);
        assertNotNull("WeChat not started: " + said, wechat);
        AppDriver.open(wechat);
        AppDriver.run(300);
        // Opening the WeChat callback delivers the unpaid result to the recharge screen.
        assertEquals("充值失败", ShadowToast.getTextOfLatestToast());
        ((RecyclerView) recharge.findViewById(R.id.payRecyclerView)).getChildAt(1).performClick();
        // Clears the first 充值失败, so the next assert only passes if Alipay shows its own.
        ShadowToast.reset();
        assertEquals("充值失败", pay(recharge, "150"));
        // An unpaid result must not close the screen.
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void aPaidResultClosesTheScreen() throws Exception {
        RechargeActivity recharge = click(openWallet(), R.id.tv_recharge);
        // The WeChat SDK reports success as errCode 0, so the next pay answers as paid.
        WXAPIFactory.nextPayErrCode = 0;
        // No amount is typed, so the default first tile is paid for.
        recharge.findViewById(R.id.tv_btn_pay).performClick();
        WXPayEntryActivity callback = AppDriver.open(AppDriver.nextActivity(3000));
        AppDriver.run(300);
        // The callback activity finishes after passing on the result.
        assertTrue(callback.isFinishing());
        assertTrue("a paid recharge closes the screen", recharge.isFinishing());
    }
}
