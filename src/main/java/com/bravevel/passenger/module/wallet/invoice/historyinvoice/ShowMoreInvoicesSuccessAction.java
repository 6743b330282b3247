/*
 * Success callback for loadFirstPage: casts the emitted value to an ArrayList of
 * HistoryInvoiceEntity and passes it to showRefreshedPage, so a pull-to-refresh either replaces
 * the list or shows the empty view.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import com.bravevel.passenger.data.entity.HistoryInvoiceEntity;

import java.util.ArrayList;

import rx.functions.Action1;

final class ShowMoreInvoicesSuccessAction implements Action1 {
    private final HistoryInvoicePresenter presenter;

    private ShowMoreInvoicesSuccessAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(HistoryInvoicePresenter presenter) {
        return new ShowMoreInvoicesSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.showRefreshedPage((ArrayList<HistoryInvoiceEntity>) o);
    }
}
