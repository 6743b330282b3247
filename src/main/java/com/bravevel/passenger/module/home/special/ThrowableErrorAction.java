/*
 * RxJava Action1 bound to a SpecialPresenter that routes each emitted Throwable to onRouteFailure.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class ThrowableErrorAction implements Action1 {
    private final SpecialPresenter presenter;

    private ThrowableErrorAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new ThrowableErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // Any value that is not a Throwable throws ClassCastException before onRouteFailure runs.
        presenter.onRouteFailure((Throwable) throwable);
    }
}
