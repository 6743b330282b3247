/*
 * Error callback bound to one presenter. Each throwable it receives is cast and passed to that
 * presenter's onFareError.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class ForwardAbortAction implements Action1 {
    private final SpecialDetailPresenter presenter;

    private ForwardAbortAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialDetailPresenter presenter) {
        return new ForwardAbortAction(presenter);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter) {
        return new ForwardAbortAction(presenter);
    }

    /**
     * A non-Throwable argument fails the cast with ClassCastException before the presenter is
     * reached.
     */
    @Override
    public void call(Object throwable) {
        this.presenter.onFareError((Throwable) throwable);
    }
}
