/*
 * Wraps the presenter's resetFirstPage as an Action0; loadFirstPage runs it on completion, which
 * sets page to 2 so load-more continues after the refreshed first page.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import rx.functions.Action0;

final class ResetFirstPageAction implements Action0 {

    private final HistoryInvoicePresenter presenter;

    private ResetFirstPageAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(HistoryInvoicePresenter presenter) {
        return new ResetFirstPageAction(presenter);
    }

    @Override
    public void call() {
        presenter.resetFirstPage();
    }
}
