/*
 * A Robolectric test that drives trip invoicing end to end against the local stub server. It seeds
 * two paid trips for the demo account and opens the invoicing home. It then selects every trip,
 * fills in the title, tax number and mailbox, and confirms in a dialog. Finally it checks that the
 * bill list shows one bill carrying the entered details. tap and rows are shared helpers: tap
 * clicks and lets time pass, and rows counts the items a refresh view's adapter holds.
 */
package com.bravevel.passenger.module.wallet.invoicing;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.wallet.invoicing.bill.InvoiceBillActivity;
import com.bravevel.passenger.module.wallet.invoicing.detail.InvoiceDetailActivity;
import com.bravevel.view.refreshview.ExRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

import static com.bravevel.passenger.module.wallet.WalletActivityTest.DEMO;
import static com.bravevel.passenger.module.wallet.WalletActivityTest.click;
import static com.bravevel.passenger.module.wallet.WalletActivityTest.text;
import static org.junit.Assert.assertEquals;

/** Nothing in the app starts this flow: the test opens it with the intent its start() builds. */
@RunWith(RobolectricTestRunner.class)
public class InvoicingActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        // Replacing the state drops trips and bills left by earlier tests, so the totals and row
        // counts below depend only on the trips seeded next.
        StubServer.reset();
        // These two trips, 60 and 50, produce the 110.00元 ceiling and the two rows asserted in the
        // test.
        StubServer.state().paidTrip(DEMO, 60);
        StubServer.state().paidTrip(DEMO, 50);
        AppDriver.login();
    }

    private static void tap(View view) throws InterruptedException {
        view.performClick();
        AppDriver.run(1000); // over the screens' 400 ms double-tap guard
    }

    private static int rows(Activity screen, int id) {
        // The cast assumes the id names an ExRefreshView. The count comes from the adapter, so it
        // includes rows that are not laid out.
        return ((ExRefreshView) screen.findViewById(id)).getRecyclerView().getAdapter().getItemCount();
    }

    @Test
    public void tripsAreEInvoicedAndTheBillListed() throws Exception {
        InvoicingActivity home = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), InvoicingActivity.class));
        // Gives the home screen 500 ms to get its amount from the stub server before the text is
        // read.
        AppDriver.run(500);
        // 60 + 50 = 110, shown with two decimals and the yuan sign.
        assertEquals("110.00元", text(home, R.id.tv_max_invoice_money));
        InvoiceDetailActivity detail = click(home, R.id.ll_invoice_by_trip);
        // One row per seeded trip.
        assertEquals(2, rows(detail, R.id.refresh_view));
        tap(detail.findViewById(R.id.cb_select_all));
        // Each tap waits past the guard, so this tap is not dropped as a double tap of the
        // previous one.
        tap(detail.findViewById(R.id.tv_invoice_next));
        // The edit form only appears once trips are selected and next is pressed.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_invoice_edit_lay).getVisibility());
        ((EditText) detail.findViewById(R.id.et_invoice_title)).setText("测试公司");
        ((EditText) detail.findViewById(R.id.et_invoice_tax_num)).setText("91350200MA000000");
        ((EditText) detail.findViewById(R.id.et_invoice_mailbox)).setText("test@example.com");
        tap(detail.findViewById(R.id.tv_btn_submit));
        // The submit button opens a confirmation dialog whose own button reuses the same id. The
        // dialog's view must be searched, because the activity's view would find the first button
        // again.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_submit));
        // The completion layout replaces the form once the invoice is accepted.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_invoice_comple_lay).getVisibility());
        InvoiceBillActivity bills = click(detail, R.id.tv_btn_continue);
        // Both trips end up in a single bill, not one per trip.
        assertEquals(1, rows(bills, R.id.refresh_view_invoice_bill));
        // getChildAt reads a laid-out row, so it depends on the list having been drawn. The
        // asserts that follow read from the same bills activity.
        tap(((ExRefreshView) bills.findViewById(R.id.refresh_view_invoice_bill)).getRecyclerView().getChildAt(0));
        // The tax number and mailbox typed earlier come back from the stub server, which shows the
        // invoice was stored.
        assertEquals("91350200MA000000", text(bills, R.id.tv_duty_paragraph));
        assertEquals("test@example.com", text(bills, R.id.tv_emailaddress));
    }
}
