/*
 * RxJava Action1 bound to a SpecialPresenter that routes each emitted Throwable to onFareFailure.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class ThrowableNotifyAction implements Action1 {
    private final SpecialPresenter presenter;

    private ThrowableNotifyAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new ThrowableNotifyAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // Any value that is not a Throwable throws ClassCastException before onFareFailure runs.
        presenter.onFareFailure((Throwable) throwable);
    }
}
