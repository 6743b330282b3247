/*
 * Error callback for loadFirstPage: casts the emitted object to Throwable and passes it to
 * showRefreshError, which calls handleError with the network error string and the view.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import rx.functions.Action1;

final class ShowErrorAction implements Action1 {
    private final HistoryInvoicePresenter presenter;

    private ShowErrorAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(HistoryInvoicePresenter presenter) {
        return new ShowErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        this.presenter.showRefreshError((Throwable) o);
    }
}
