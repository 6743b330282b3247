/*
 * The fragment submits filled-in SaveInvoiceParams through Presenter. View2.onInvoiceSuccess is
 * the callback the fragment implements to close the screen.
 */
package com.bravevel.passenger.module.wallet.invoice.invoiceinfo;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.params.SaveInvoiceParams;

/**
 * Specifies the contract between the view and the presenter.
 */
public interface InvoiceInfoContract {
  interface Presenter extends Lifecycle {
    void submitInvoice(SaveInvoiceParams params);
  }

  interface View2 extends LoadingView<Presenter> {
    void onInvoiceSuccess();
  }
}
