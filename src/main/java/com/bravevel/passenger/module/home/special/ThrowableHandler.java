/*
 * RxJava Action1 bound to a SpecialPresenter that routes each emitted Throwable to onLocateError.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class ThrowableHandler implements Action1 {
    private final SpecialPresenter presenter;

    private ThrowableHandler(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new ThrowableHandler(presenter);
    }

    @Override
    public void call(Object throwable) {
        // A value that is not a Throwable fails the cast before onLocateError runs.
        presenter.onLocateError((Throwable) throwable);
    }
}
