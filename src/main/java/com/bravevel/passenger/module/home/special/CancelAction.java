/*
 * RxJava Action0 bound to a SpecialPresenter that calls hideProgressForCancel when invoked.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action0;

final class CancelAction implements Action0 {
    private final SpecialPresenter presenter;

    private CancelAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(SpecialPresenter presenter) {
        return new CancelAction(presenter);
    }

    @Override
    public void call() {
        // The call receives no value, so this action fits completion or unsubscribe hooks.
        presenter.hideProgressForCancel();
    }
}
