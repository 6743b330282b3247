/*
 * Opens MyWalletActivity directly with an explicit intent, for a user logged in against the
 * freshly reset StubServer, and checks the balance the server reports.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import android.content.Intent;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

import static com.bravevel.passenger.module.wallet.WalletActivityTest.text;
import static org.junit.Assert.assertEquals;

/** Nothing in the app starts this screen: the test opens it with the intent its start() builds. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        AppDriver.login();
    }

    @Test
    public void showsTheBalance() throws Exception {
        MyWalletActivity wallet = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class));
        AppDriver.run(500);
        // The balance is compared as the screen formats it, read through WalletActivityTest.text.
        assertEquals("100.0", text(wallet, R.id.tv_total));
    }
}
