/*
 * RxJava Action1 bound to a SpecialPresenter that routes each emitted Throwable to onNetworkError.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class ThrowableToastAction implements Action1 {
    private final SpecialPresenter presenter;

    private ThrowableToastAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new ThrowableToastAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // Any value that is not a Throwable throws ClassCastException before onNetworkError runs.
        presenter.onNetworkError((Throwable) throwable);
    }
}
