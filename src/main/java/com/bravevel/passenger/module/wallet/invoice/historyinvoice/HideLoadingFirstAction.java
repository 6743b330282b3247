/*
 * Wraps the presenter's hideLoadingFirst as an Action0; loadFirstPage runs it on subscribe, so
 * starting a refresh sets the view's refreshing state to false.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import rx.functions.Action0;

final class HideLoadingFirstAction implements Action0 {
    private final HistoryInvoicePresenter presenter;

    private HideLoadingFirstAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(HistoryInvoicePresenter presenter) {
        return new HideLoadingFirstAction(presenter);
    }

    @Override
    public void call() {
        this.presenter.hideLoadingFirst();
    }
}
