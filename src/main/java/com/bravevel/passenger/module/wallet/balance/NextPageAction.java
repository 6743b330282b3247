/*
 * Completion hook for loadMore. Each successful page request advances the presenter's page by one,
 * so when page 3 completes, the next request is for page 4; failures leave it unchanged.
 */
package com.bravevel.passenger.module.wallet.balance;

import rx.functions.Action0;

final class NextPageAction implements Action0 {
    private final BalancePresenter presenter;

    private NextPageAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(BalancePresenter presenter) {
        return newInstance(presenter);
    }

    @Override
    public void call() {
        this.presenter.nextPage();
    }

    private static Action0 newInstance(BalancePresenter presenter) {
        return new NextPageAction(presenter);
    }
}
