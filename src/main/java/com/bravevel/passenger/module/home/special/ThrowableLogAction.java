/*
 * RxJava Action1 bound to a SpecialPresenter that routes each emitted Throwable to
 * logWaitingError.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class ThrowableLogAction implements Action1 {
    private final SpecialPresenter presenter;

    private ThrowableLogAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new ThrowableLogAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // Any value that is not a Throwable throws ClassCastException before logWaitingError runs.
        presenter.logWaitingError((Throwable) throwable);
    }
}
