/*
 * Wallet tests, plus the helpers the other wallet tests import statically. openHome logs in, runs
 * the launcher until it starts home, destroys the launcher and opens home; openWallet follows
 * home's side-menu wallet item; click opens whatever activity a tap started and lets it load; text
 * reads a TextView. The tests check balance, coupon count and the recharge row against the stub's
 * defaults, and against a change to its sysConfig.
 */
package com.bravevel.passenger.module.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.launch.LaunchActivity;
import com.bravevel.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    /**
     * The logged-in phone that other wallet tests pass to paidTrip, so the seeded trips belong to
     * the account the wallet shows.
     */
    public static final String DEMO = "13800000000";

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    /** From the app's start, logged in: the launcher opens home (and is destroyed once finished, as on a device). */
    public static Activity openHome() throws Exception {
        AppDriver.grantStartPermissions();
        AppDriver.login();
        new PreferenceHelper(RuntimeEnvironment.getApplication()).put(LaunchActivity.FIRST_OPEN_APP_KEY, false);
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // The home intent is taken before the launcher is destroyed; the destroy happens
        // afterwards, as it would on a device.
        Intent home = AppDriver.nextActivity(15000);
        launch.pause().stop().destroy();
        // a SocketService left by an earlier test calls the launcher back twice: drop the second start
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return AppDriver.open(home);
    }

    /** Home, then the side menu's wallet item. */
    public static WalletActivity openWallet() throws Exception {
        return click(openHome(), R.id.ll_menu_wallet);
    }

    /** Clicks a view, opens the screen it starts and lets it load. */
    public static <T extends Activity> T click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        Intent next = AppDriver.nextActivity(5000);
        // Fails with a message instead of a null-pointer error when the tap started nothing within
        // 5 s.
        assertNotNull("nothing opened", next);
        T opened = AppDriver.open(next);
        AppDriver.run(500);
        return opened;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void walletShowsBalanceCouponsAndRecharge() throws Exception {
        WalletActivity wallet = openWallet();
        // The stub's default balance and coupons appear as the amount with two decimals and the
        // coupon count, each with its unit.
        assertEquals("100.00元", text(wallet, R.id.tv_balance));
        assertEquals("2张", text(wallet, R.id.tv_coupon_count));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.recharge_layout).getVisibility());
    }

    @Test
    public void rechargeRowHiddenWhenTheConfigForbidsIt() throws Exception {
        // With rchgInlet at 0 in the stub's config, the wallet hides its recharge row.
        StubServer.state().sysConfig.put("rchgInlet", 0);
        assertEquals(View.GONE, openWallet().findViewById(R.id.recharge_layout).getVisibility());
    }
}
