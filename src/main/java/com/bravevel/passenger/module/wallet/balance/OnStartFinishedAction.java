/*
 * After-terminate hook for start. Whether the first-page load succeeds or fails, it has the
 * presenter call hideLoading, and it runs only after the result or error handler.
 */
package com.bravevel.passenger.module.wallet.balance;

import rx.functions.Action0;

final class OnStartFinishedAction implements Action0 {
    private final BalancePresenter presenter;

    private OnStartFinishedAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(BalancePresenter presenter) {
        return newInstance(presenter);
    }

    @Override
    public void call() {
        this.presenter.onStartFinished();
    }

    private static Action0 newInstance(BalancePresenter presenter) {
        return new OnStartFinishedAction(presenter);
    }
}
