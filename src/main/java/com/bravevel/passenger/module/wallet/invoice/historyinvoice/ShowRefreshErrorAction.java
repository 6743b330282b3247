/*
 * Error callback for start(): passes the Throwable to showFirstError, which calls handleError with
 * the network error string, while page keeps its previous value.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import rx.functions.Action1;

final class ShowRefreshErrorAction implements Action1 {
    private final HistoryInvoicePresenter presenter;

    private ShowRefreshErrorAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(HistoryInvoicePresenter presenter) {
        return new ShowRefreshErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.showFirstError((Throwable) o);
    }
}
