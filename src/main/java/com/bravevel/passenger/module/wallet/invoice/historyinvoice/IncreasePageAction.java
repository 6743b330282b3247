/*
 * Wraps the presenter's increasePage as an Action0; loadNextPage runs it on completion, so page
 * grows by one only after a next-page request ends without error.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import rx.functions.Action0;

final class IncreasePageAction implements Action0 {

    private final HistoryInvoicePresenter presenter;

    private IncreasePageAction(HistoryInvoicePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(HistoryInvoicePresenter presenter) {
        return new IncreasePageAction(presenter);
    }

    @Override
    public void call() {
        presenter.increasePage();
    }
}
