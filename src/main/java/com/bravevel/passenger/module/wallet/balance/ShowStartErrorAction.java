/*
 * Error callback for start. The Throwable goes through deliverStartError to handleError along with
 * R.string.network_error and the view, and afterwards the after-terminate hook still hides
 * loading.
 */
package com.bravevel.passenger.module.wallet.balance;

import rx.functions.Action1;

final class ShowStartErrorAction implements Action1<Object> {
    private final BalancePresenter presenter;

    private ShowStartErrorAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(BalancePresenter presenter) {
        return newInstance(presenter);
    }

    @Override
    public void call(Object throwable) {
        BalancePresenter.deliverStartError(this.presenter, (Throwable)throwable);
    }

    private static Action1<Object> newInstance(BalancePresenter presenter) {
        return new ShowStartErrorAction(presenter);
    }
}
