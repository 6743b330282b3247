/*
 * Success callback that hands each emitted CashPayEntity to the captured presenter's showCashPay.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.data.entity.CashPayEntity;

import rx.functions.Action1;

final class ForwardCashPayAction implements Action1 {
    private final SpecialDetailPresenter presenter;

    private ForwardCashPayAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialDetailPresenter presenter) {
        return new ForwardCashPayAction(presenter);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter) {
        return new ForwardCashPayAction(presenter);
    }

    /**
     * The raw Action1 receives Object. An emission of any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public void call(Object cashPay) {
        this.presenter.showCashPay((CashPayEntity) cashPay);
    }
}
