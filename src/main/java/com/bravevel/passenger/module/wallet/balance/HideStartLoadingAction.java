/*
 * Subscribe hook for start. When the initial page-1 request is subscribed, it tells the presenter
 * to switch the view's refreshing indicator off.
 */
package com.bravevel.passenger.module.wallet.balance;

import rx.functions.Action0;

final class HideStartLoadingAction implements Action0 {
    private final BalancePresenter presenter;

    private HideStartLoadingAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A new instance is built on each start, that is, on every onResume.
     */
    public static Action0 create(BalancePresenter presenter) {
        return newInstance(presenter);
    }

    @Override
    public void call() {
        this.presenter.hideStartLoading();
    }

    private static Action0 newInstance(BalancePresenter presenter) {
        return new HideStartLoadingAction(presenter);
    }
}
