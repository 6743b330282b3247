/*
 * Success callback for refresh. The emitted list is cast to ArrayList and passed through
 * deliverRefreshData to the view's showBalanceDetails, which fills the list or shows the empty
 * placeholder.
 */
package com.bravevel.passenger.module.wallet.balance;

import java.util.ArrayList;

import rx.functions.Action1;

final class ShowRefreshDataAction implements Action1<Object> {
    private final BalancePresenter presenter;

    private ShowRefreshDataAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Object> create(BalancePresenter presenter) {
        return newInstance(presenter);
    }

    @Override
    public void call(Object balanceDetails) {
        BalancePresenter.deliverRefreshData(this.presenter, (ArrayList)balanceDetails);
    }

    private static Action1<Object> newInstance(BalancePresenter presenter) {
        return new ShowRefreshDataAction(presenter);
    }
}
