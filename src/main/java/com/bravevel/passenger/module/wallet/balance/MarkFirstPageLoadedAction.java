/*
 * Completion hook for start. After page 1 completes, it calls markFirstPageLoaded, which sets the
 * presenter's page to 2 so the first loadMore requests the second page.
 */
package com.bravevel.passenger.module.wallet.balance;

import rx.functions.Action0;

final class MarkFirstPageLoadedAction implements Action0 {
    private final BalancePresenter presenter;

    private MarkFirstPageLoadedAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(BalancePresenter presenter) {
        return newInstance(presenter);
    }

    @Override
    public void call() {
        // Not reached on error, so page keeps its previous value.
        this.presenter.markFirstPageLoaded();
    }

    private static Action0 newInstance(BalancePresenter presenter) {
        return new MarkFirstPageLoadedAction(presenter);
    }
}
