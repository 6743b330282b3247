/*
 * Error callback for loadNextPage: passes the Throwable to showMoreError, which calls handleError
 * with the network error string. page stays unchanged, because the completion hook never runs.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import rx.functions.Action1;

final class ShowNetworkErrorAction implements Action1 {
    private final HistoryInvoicePresenter presenter;

    private ShowNetworkErrorAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(HistoryInvoicePresenter presenter) {
        return new ShowNetworkErrorAction(presenter);
    }

    @Override
    public void call(Object o1) {
        this.presenter.showMoreError((Throwable) o1);
    }
}
