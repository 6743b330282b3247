/*
 * Subscriber for load-more results. Each emitted page of balance details goes through
 * BalancePresenter.deliverMoreData, so the view appends it below the rows it already shows.
 */
package com.bravevel.passenger.module.wallet.balance;

import java.util.ArrayList;

import rx.functions.Action1;

final class AppendMoreDataAction implements Action1<Object> {
    private final BalancePresenter presenter;

    private AppendMoreDataAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Object> create(BalancePresenter presenter) {
        return newInstance(presenter);
    }

    @Override
    public void call(Object balanceDetails) {
        // The emission is cast without a check, so the stream must emit ArrayList values.
        BalancePresenter.deliverMoreData(this.presenter, (ArrayList)balanceDetails);
    }

    private static Action1<Object> newInstance(BalancePresenter presenter) {
        return new AppendMoreDataAction(presenter);
    }
}
