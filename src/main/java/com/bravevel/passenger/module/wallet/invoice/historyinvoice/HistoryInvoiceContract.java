/*
 * Pairs the view and presenter roles of the invoice history screen: the presenter loads the first
 * page or the next page, and the view either shows a fresh list or appends more items.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;

import java.util.ArrayList;

public interface HistoryInvoiceContract {
    interface View2 extends LoadingView<HistoryInvoiceContract.Presenter> {
        void showInvoices(ArrayList<HistoryInvoiceEntity> invoices);
        void showMoreInvoices(ArrayList<HistoryInvoiceEntity> invoices);
    }

    interface Presenter extends Lifecycle {
        void loadFirstPage();
        void loadNextPage();
    }
}
