/*
 * Wraps showLoadingFirst as an Action0; loadFirstPage runs it after its request terminates, so
 * hideLoading is called on the view whether the refresh succeeded or failed.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import rx.functions.Action0;

final class ShowLoadingFirstAction implements Action0 {

    private final HistoryInvoicePresenter presenter;

    private ShowLoadingFirstAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(HistoryInvoicePresenter presenter) {
        return new ShowLoadingFirstAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoadingFirst();
    }
}
