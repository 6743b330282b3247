/*
 * After-terminate hook for refresh, invoked on either outcome, that makes the presenter call
 * hideLoading on the view. It runs after the data or error callback, not before.
 */
package com.bravevel.passenger.module.wallet.balance;

import rx.functions.Action0;

final class OnRefreshFinishedAction implements Action0 {
    private final BalancePresenter presenter;

    private OnRefreshFinishedAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(BalancePresenter presenter) {
        return newInstance(presenter);
    }

    @Override
    public void call() {
        this.presenter.onRefreshFinished();
    }

    private static Action0 newInstance(BalancePresenter presenter) {
        return new OnRefreshFinishedAction(presenter);
    }
}
