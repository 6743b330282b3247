/*
 * Subscribe hook for loadMore. When the page request is subscribed, it calls hideLoadMoreLoading,
 * which turns off the view's refreshing indicator before the result arrives.
 */
package com.bravevel.passenger.module.wallet.balance;

import rx.functions.Action0;

final class HideLoadMoreLoadingAction implements Action0 {
    private final BalancePresenter presenter;

    private HideLoadMoreLoadingAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns a new wrapper on each call, and loadMore builds one each time it runs.
     */
    public static Action0 create(BalancePresenter presenter) {
        return newInstance(presenter);
    }

    @Override
    public void call() {
        this.presenter.hideLoadMoreLoading();
    }

    private static Action0 newInstance(BalancePresenter presenter) {
        return new HideLoadMoreLoadingAction(presenter);
    }
}
