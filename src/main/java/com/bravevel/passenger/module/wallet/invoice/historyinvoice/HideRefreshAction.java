/*
 * Wraps the presenter's showLoading as an Action0; start() runs it after its page-1 request
 * terminates, so hideLoading is called on the view after success or failure.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import rx.functions.Action0;

final class HideRefreshAction implements Action0 {
    private final HistoryInvoicePresenter presenter;

    private HideRefreshAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(HistoryInvoicePresenter presenter) {
        return new HideRefreshAction(presenter);
    }

    @Override
    public void call() {
        this.presenter.showLoading();
    }
}
