/*
 * Success callback for start(): casts each emitted value to an ArrayList of HistoryInvoiceEntity
 * and passes it to showFirstPage, which replaces the view's list. A value that is not an ArrayList
 * fails here with ClassCastException.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;

import java.util.ArrayList;

import rx.functions.Action1;

final class ShowInvoicesAction implements Action1 {

    private final HistoryInvoicePresenter presenter;

    private ShowInvoicesAction(final HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(HistoryInvoicePresenter presenter) {
        return new ShowInvoicesAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.showFirstPage((ArrayList<HistoryInvoiceEntity>) o);
    }
}
