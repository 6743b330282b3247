/*
 * Subscribe hook for refresh. Once the page-1 request is subscribed, it calls hideRefreshLoading,
 * which sets the view's refreshing state to false.
 */
package com.bravevel.passenger.module.wallet.balance;

import rx.functions.Action0;

final class HideRefreshLoadingAction implements Action0 {
    private final BalancePresenter presenter;

    private HideRefreshLoadingAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(BalancePresenter presenter) {
        return newInstance(presenter);
    }

    @Override
    public void call() {
        // Keeps no state of its own and goes straight to the presenter captured at creation.
        this.presenter.hideRefreshLoading();
    }

    private static Action0 newInstance(BalancePresenter presenter) {
        return new HideRefreshLoadingAction(presenter);
    }
}
