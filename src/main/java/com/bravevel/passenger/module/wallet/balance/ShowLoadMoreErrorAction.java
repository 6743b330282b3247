/*
 * Error callback for loadMore. The failure is cast to Throwable and routed through
 * deliverLoadMoreError to handleError with R.string.network_error. No completion follows, so page
 * is not advanced.
 */
package com.bravevel.passenger.module.wallet.balance;

import rx.functions.Action1;

final class ShowLoadMoreErrorAction implements Action1<Object> {
    private final BalancePresenter presenter;

    private ShowLoadMoreErrorAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BalancePresenter presenter) {
        return newInstance(presenter);
    }

    @Override
    public void call(Object throwable) {
        BalancePresenter.deliverLoadMoreError(this.presenter, (Throwable)throwable);
    }

    private static Action1<Object> newInstance(BalancePresenter presenter) {
        return new ShowLoadMoreErrorAction(presenter);
    }
}
