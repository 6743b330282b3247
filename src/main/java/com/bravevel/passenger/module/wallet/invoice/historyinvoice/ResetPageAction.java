/*
 * Wraps resetPage as an Action0; start() runs it when its page-1 request completes, so the next
 * load-more asks for page 2.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import rx.functions.Action0;

final class ResetPageAction implements Action0 {

    private final HistoryInvoicePresenter presenter;

    private ResetPageAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(HistoryInvoicePresenter presenter) {
        return new ResetPageAction(presenter);
    }

    @Override
    public void call() {
        presenter.resetPage();
    }
}
