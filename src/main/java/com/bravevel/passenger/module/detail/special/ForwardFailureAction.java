/*
 * Error callback bound to one presenter. Each throwable is forwarded to that presenter's
 * onConfirmError.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class ForwardFailureAction implements Action1 {
    private final SpecialDetailPresenter presenter;

    private ForwardFailureAction(SpecialDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialDetailPresenter presenter) {
        return new ForwardFailureAction(presenter);
    }

    private static Action1 createInternal(SpecialDetailPresenter presenter) {
        return new ForwardFailureAction(presenter);
    }

    /**
     * A non-Throwable argument fails the cast with ClassCastException before the presenter is
     * reached.
     */
    @Override
    public void call(Object throwable) {
        this.presenter.onConfirmError((Throwable) throwable);
    }
}
