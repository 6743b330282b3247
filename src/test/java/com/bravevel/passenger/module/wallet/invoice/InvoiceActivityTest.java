/*
 * Invoice flows from the wallet, seeded with two paid trips of 30 and 90 for DEMO, so the
 * invoiceable total is 120 against a minimum of 100. One test picks trips under and then at the
 * minimum, fills the paper form, meets each validation toast, submits, and finds one bill in
 * history. The other checks the amount field's input filter and its upper and lower limits before
 * opening the same form. tap clears toasts first, so it returns null when a tap raised no toast.
 */
package com.bravevel.passenger.module.wallet.invoice;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bravevel.passenger.AppDriver;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.wallet.invoice.historyinvoice.HistoryInvoiceActivity;
import com.bravevel.passenger.module.wallet.invoice.invoiceinfo.InvoiceInfoActivity;
import com.bravevel.passenger.module.wallet.invoice.moneyinvoice.MoneyInvoiceActivity;
import com.bravevel.passenger.module.wallet.invoice.routeinvoice.RouteInvoiceActivity;
import com.bravevel.view.refreshview.ExRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static com.bravevel.passenger.module.wallet.WalletActivityTest.DEMO;
import static com.bravevel.passenger.module.wallet.WalletActivityTest.click;
import static com.bravevel.passenger.module.wallet.WalletActivityTest.openWallet;
import static com.bravevel.passenger.module.wallet.WalletActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        // 30 + 90 = 120, which is what the invoice page shows as the maximum amount.
        StubServer.state().paidTrip(DEMO, 30);
        StubServer.state().paidTrip(DEMO, 90);
    }

    private static String tap(android.app.Activity screen, int id) throws InterruptedException {
        // Clearing first keeps an older toast from being read as this tap's answer.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        AppDriver.run(1000); // over the screens' 400 ms double-tap guard
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void tripsWithinTheLimitsArePaperInvoicedAndListed() throws Exception {
        InvoiceActivity invoice = click(openWallet(), R.id.ll_invoice);
        assertEquals("120.00元", text(invoice, R.id.tv_max_invoice_money));
        RouteInvoiceActivity trips = click(invoice, R.id.ll_invoice_by_trip);
        RecyclerView list = ((ExRefreshView) trips.findViewById(R.id.refresh_view)).getRecyclerView();
        assertEquals(2, list.getAdapter().getItemCount());
        // Either trip alone is below the 100 minimum, so next is refused.
        list.getChildAt(0).performClick();
        assertEquals("开票金额不能少于100.0元", tap(trips, R.id.tv_next));
        // A refused next starts no screen.
        assertNull(AppDriver.nextActivity(100));
        // Selecting both trips makes 120, which passes the minimum and opens the form.
        trips.findViewById(R.id.cb_select_all).performClick();
        InvoiceInfoActivity form = click(trips, R.id.tv_next);

        type(form, R.id.tv_invoice_title, "测试公司");
        type(form, R.id.tv_name, "张三");
        type(form, R.id.tv_address, "软件园二期");
        // The phone field starts with the logged-in number.
        assertEquals("the prefilled phone", "13800000000", text(form, R.id.tv_phone));
        // The area is checked before anything else, so the submit is refused until it is chosen.
        assertEquals("请选择区域", tap(form, R.id.tv_btn_submit));
        tap(form, R.id.ll_select_area);
        // The positive button accepts the dialog's default choice, which must fill in the area
        // text.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.run(300);
        assertEquals("福建省厦门市思明区", text(form, R.id.tv_area));
        // A seven-digit phone is refused on submit.
        type(form, R.id.tv_phone, "1380000");
        assertEquals("输入正确号码", tap(form, R.id.tv_btn_submit));
        type(form, R.id.tv_phone, "13800000000");
        assertEquals("开票成功", tap(form, R.id.tv_btn_submit));
        // A successful submit closes the form, so the invoice page is on top again for the history
        // click.
        assertTrue(form.isFinishing());

        HistoryInvoiceActivity history = click(invoice, R.id.ll_invoice_history);
        RecyclerView bills = ((ExRefreshView) history.findViewById(R.id.refresh_view)).getRecyclerView();
        // The history now lists exactly the one bill just issued.
        assertEquals(1, bills.getAdapter().getItemCount());
    }

    @Test
    public void anAmountWithinTheLimitsOpensThePaperForm() throws Exception {
        InvoiceActivity invoice = click(openWallet(), R.id.ll_invoice);
        MoneyInvoiceActivity money = click(invoice, R.id.ll_invoice_by_money);
        // An empty amount keeps next disabled.
        assertFalse("下一步 enabled on an empty amount", money.findViewById(R.id.tv_btn_next).isEnabled());
        // one digit after the dot at most, wherever the dot goes; digits before it stay free
        EditText amount = money.findViewById(R.id.edit_money);
        // Inserting the dot after the first digit gives 1.23, and the appended 4 is dropped.
        amount.setText("123");
        amount.getText().insert(1, ".");
        amount.getText().append("4");
        assertEquals("1.23", amount.getText().toString());
        // A digit put in front of the dot is accepted, so 12.3 becomes 512.3.
        amount.setText("12.3");
        amount.getText().insert(0, "5");
        assertEquals("512.3", amount.getText().toString());
        type(money, R.id.edit_money, "130");
        // 130 is over the 120 limit.
        assertEquals("开票金额不能大于可开票额度", tap(money, R.id.tv_btn_next));
        type(money, R.id.edit_money, "99.5");
        // 99.5 is under the 100 minimum.
        assertEquals("开票金额不能少于100.0元", tap(money, R.id.tv_btn_next));
        type(money, R.id.edit_money, "110");
        InvoiceInfoActivity form = click(money, R.id.tv_btn_next);
        // The form shows the chosen 110 formatted with two decimals.
        assertEquals("￥110.00", text(form, R.id.tv_invoice_money));
    }
}
