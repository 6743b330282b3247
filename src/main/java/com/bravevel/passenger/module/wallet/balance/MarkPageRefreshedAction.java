/*
 * Completion hook for refresh. Once a page-1 reload completes, it resets the presenter's page to
 * 2; for example, after three successful loadMore calls page is 5, and a completed refresh brings
 * it back to 2.
 */
package com.bravevel.passenger.module.wallet.balance;

import rx.functions.Action0;

final class MarkPageRefreshedAction implements Action0 {
    private final BalancePresenter presenter;

    private MarkPageRefreshedAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(BalancePresenter presenter) {
        return newInstance(presenter);
    }

    @Override
    public void call() {
        this.presenter.markPageRefreshed();
    }

    private static Action0 newInstance(BalancePresenter presenter) {
        return new MarkPageRefreshedAction(presenter);
    }
}
