/*
 * Success callback for loadNextPage: casts the emitted value to an ArrayList of
 * HistoryInvoiceEntity and passes it to showMorePage, which appends the items or, when the list is
 * empty, marks that there is no more data.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;

import java.util.ArrayList;

import rx.functions.Action1;

final class ShowMoreInvoicesAction implements Action1 {
    private final HistoryInvoicePresenter presenter;

    private ShowMoreInvoicesAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(HistoryInvoicePresenter presenter) {
        return new ShowMoreInvoicesAction(presenter);
    }

    @Override
    public void call(Object o) {
        this.presenter.showMorePage((ArrayList<HistoryInvoiceEntity>) o);
    }
}
