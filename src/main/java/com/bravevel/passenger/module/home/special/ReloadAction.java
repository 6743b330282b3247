/*
 * RxJava Action0 bound to a SpecialPresenter that calls hideProgressForPrice when invoked.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action0;

final class ReloadAction implements Action0 {
    private final SpecialPresenter presenter;

    private ReloadAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(SpecialPresenter presenter) {
        return new ReloadAction(presenter);
    }

    @Override
    public void call() {
        // No value is received, so this action suits completion or termination hooks.
        presenter.hideProgressForPrice();
    }
}
