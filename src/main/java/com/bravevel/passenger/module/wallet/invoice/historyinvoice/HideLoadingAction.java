/*
 * Adapts the presenter's hideLoading to an RxJava Action0 so that start() can run it on subscribe,
 * which sets the view's refreshing state to false.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import rx.functions.Action0;

final class HideLoadingAction implements Action0 {

    private final HistoryInvoicePresenter presenter;

    private HideLoadingAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(HistoryInvoicePresenter presenter) {
        return new HideLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
