/*
 * Success callback that hands each emitted OrderVO to the bound presenter's updateView.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.module.vo.OrderVO;

import rx.functions.Action1;

final class ForwardOrderAction implements Action1 {
    private final SpecialDetailPresenter presenter;

    private ForwardOrderAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialDetailPresenter presenter) {
        return new ForwardOrderAction(presenter);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter) {
        return new ForwardOrderAction(presenter);
    }

    /**
     * The raw Action1 receives Object. An emission of any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public void call(Object order) {
        this.presenter.updateView((OrderVO) order);
    }
}
