/*
 * Defines the two sides of the money-invoice screen. The view is told when an invoice succeeds,
 * and the presenter, which is also a Lifecycle, saves SaveInvoiceParams.
 */
package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.params.SaveInvoiceParams;

/**
 * 发票页面契约类
 */

public interface MoneyInvoiceContract {

    interface View2 extends LoadingView<Presenter> {

        void onInvoiceSuccess();

    }

    interface Presenter extends Lifecycle {
        void saveInvoice(SaveInvoiceParams params);
    }


}
