/*
 * RxJava Action1 bound to a SpecialPresenter that routes each emitted Throwable to
 * onWaitingErrorRetry.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class ThrowableRetryAction implements Action1 {
    private final SpecialPresenter presenter;

    private ThrowableRetryAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new ThrowableRetryAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // Any value that is not a Throwable throws ClassCastException before onWaitingErrorRetry
        // runs.
        presenter.onWaitingErrorRetry((Throwable) throwable);
    }
}
