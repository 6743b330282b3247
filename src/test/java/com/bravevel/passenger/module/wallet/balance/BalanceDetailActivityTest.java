/*
 * Checks that balance history loads in pages. Twelve paid trips are put on the stub for DEMO, then
 * the detail screen opened from the wallet must show ten rows at first and load the other two when
 * scrolled to the last loaded row.
 */
package com.bravevel.passenger.module.wallet.balance;

import android.support.v7.widget.RecyclerView;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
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

@RunWith(RobolectricTestRunner.class)
public class BalanceDetailActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void historyLoadsPageByPage() throws Exception {
        // Twelve trips of 1 each are two more than a page, so a second, short page exists.
        for (int i = 0; i < 12; i++) StubServer.state().paidTrip(DEMO, 1);
        BalanceDetailActivity detail = click(openWallet(), R.id.tv_see_detail);
        RecyclerView list = ((ExRefreshView) detail.findViewById(R.id.refresh_view)).getRecyclerView();
        // The first page holds 10 of the 12 entries.
        assertEquals(10, list.getAdapter().getItemCount());
        // Index 9 is the last row of the first page; reaching it loads the next page, and 10 + 2
        // gives 12.
        list.scrollToPosition(9);
        AppDriver.run(1000);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
