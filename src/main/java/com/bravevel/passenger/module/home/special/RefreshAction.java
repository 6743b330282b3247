/*
 * RxJava Action0 bound to a SpecialPresenter that calls hideProgressForPay when invoked.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action0;

final class RefreshAction implements Action0 {
    private final SpecialPresenter presenter;

    private RefreshAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(SpecialPresenter presenter) {
        return new RefreshAction(presenter);
    }

    @Override
    public void call() {
        // No value is received, so this action suits completion or termination hooks.
        presenter.hideProgressForPay();
    }
}
