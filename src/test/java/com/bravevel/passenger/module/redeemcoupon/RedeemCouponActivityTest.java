/*
 * Redeems coupon codes from the wallet's coupon list, using the click, openHome and text helpers
 * from the wallet tests. In these tests, click taps a view and returns the screen it opened. A
 * code the server issued shows success, closes the entry screen and raises the wallet's coupon
 * count from two to three. An unknown code shows the server's failure message and leaves the entry
 * screen open, and an empty code opens nothing.
 */
package com.bravevel.passenger.module.redeemcoupon;

import android.app.Activity;
import android.widget.EditText;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.redeemcoupon.redeemresult.RedeemResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static com.bravevel.passenger.module.wallet.WalletActivityTest.click;
import static com.bravevel.passenger.module.wallet.WalletActivityTest.openHome;
import static com.bravevel.passenger.module.wallet.WalletActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RedeemCouponActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    /**
     * Goes through click, so the result screen comes back already opened.
     */
    private static RedeemResultActivity redeem(RedeemCouponActivity screen, String code) throws Exception {
        ((EditText) screen.findViewById(R.id.edt_redeem_code)).setText(code);
        return click(screen, R.id.tv_btn_next);
    }

    @Test
    public void aCodeTheServerIssuedAddsItsCouponToTheWallet() throws Exception {
        Activity home = openHome();
        Activity wallet = click(home, R.id.ll_menu_wallet);
        // The reset server starts with two coupons, so one redeemed code must make three.
        assertEquals("2张", text(wallet, R.id.tv_coupon_count));
        RedeemCouponActivity screen = click(click(wallet, R.id.ll_coupon), R.id.ll_redeem_coupon);
        RedeemResultActivity result = redeem(screen, "STUB10");
        assertEquals("兑换成功", text(result, R.id.tv_result));
        assertTrue(screen.isFinishing());
        // The wallet is opened again from home, so the count is loaded anew rather than read from
        // the first wallet screen.
        assertEquals("3张", text(click(home, R.id.ll_menu_wallet), R.id.tv_coupon_count));
    }

    @Test
    public void anUnknownCodeShowsTheServersMessageAndAnEmptyOneIsRefused() throws Exception {
        Activity coupons = click(click(openHome(), R.id.ll_menu_wallet), R.id.ll_coupon);
        RedeemCouponActivity screen = click(coupons, R.id.ll_redeem_coupon);
        screen.findViewById(R.id.tv_btn_next).performClick();
        // nextActivity returns null when nothing starts within 1000 ms; the message is shown if
        // the empty code did open a screen.
        assertNull("an empty code is sent", AppDriver.nextActivity(1000));
        // Lets the refusal's pending work run before a code is typed.
        AppDriver.run(500);
        RedeemResultActivity result = redeem(screen, "NOSUCHCODE");
        assertEquals("兑换失败", text(result, R.id.tv_result));
        assertEquals("兑换码无效", text(result, R.id.tv_description));
        assertFalse(screen.isFinishing());
    }
}
