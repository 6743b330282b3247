/*
 * Wraps the presenter's showRefreshLoading as an Action0; loadNextPage runs it after its request
 * terminates, so hideLoading is called on the view after success or failure.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import rx.functions.Action0;

final class LoadFirstPageAction implements Action0 {
    private final HistoryInvoicePresenter presenter;

    private LoadFirstPageAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(HistoryInvoicePresenter presenter) {
        return new LoadFirstPageAction(presenter);
    }

    @Override
    public void call() {
        this.presenter.showRefreshLoading();
    }
}
