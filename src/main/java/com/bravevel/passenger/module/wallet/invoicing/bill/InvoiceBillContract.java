/*
 * Defines what InvoiceBillPresenter may ask of its view.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;

import java.util.ArrayList;

public interface InvoiceBillContract {

    /**
     * Implemented by InvoiceBillFragment, which hands each call to the holder of that page.
     */
    interface InvoiceBillView extends LoadingView<InvoiceBillPresenter> {
        void showPage(InvoiceBillPage page);

        /**
         * Receives the first page after a refresh and replaces what is shown, while
         * appendHistoryInvoices receives later pages to add after it.
         */
        void showHistoryInvoices(ArrayList<HistoryInvoiceEntity> list);

        void appendHistoryInvoices(ArrayList<HistoryInvoiceEntity> list);

        void showInvoiceDetail(HistoryInvoiceEntity item);

        /**
         * The presenter always passes empty lists to showOrders and appendOrders.
         */
        void showOrders(ArrayList<OrderInvoiceEntity> list);

        void appendOrders(ArrayList<OrderInvoiceEntity> list);
    }
}
