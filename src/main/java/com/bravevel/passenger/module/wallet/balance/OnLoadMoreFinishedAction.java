/*
 * After-terminate hook for loadMore. Once the request completes or fails, it calls
 * onLoadMoreFinished, so the view hides its loading state either way.
 */
package com.bravevel.passenger.module.wallet.balance;

import rx.functions.Action0;

final class OnLoadMoreFinishedAction implements Action0 {
    private final BalancePresenter presenter;

    private OnLoadMoreFinishedAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(BalancePresenter presenter) {
        return newInstance(presenter);
    }

    @Override
    public void call() {
        // Runs after the data or error handler has already been called.
        this.presenter.onLoadMoreFinished();
    }

    private static Action0 newInstance(BalancePresenter presenter) {
        return new OnLoadMoreFinishedAction(presenter);
    }
}
