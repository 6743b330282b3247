/*
 * Wraps the presenter's hideRefresh as an Action0; loadNextPage runs it on subscribe, which sets
 * the view's refreshing state to false as the next-page request starts.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import rx.functions.Action0;

final class ShowLoadingAction implements Action0 {
    private final HistoryInvoicePresenter presenter;

    private ShowLoadingAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(HistoryInvoicePresenter presenter) {
        return new ShowLoadingAction(presenter);
    }

    @Override
    public void call() {
        this.presenter.hideRefresh();
    }
}
