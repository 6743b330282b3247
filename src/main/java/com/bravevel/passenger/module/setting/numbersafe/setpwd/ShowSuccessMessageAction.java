/*
 * Rx Action1 used as the request's success callback. It casts the emitted value to String, so a
 * non-String value throws ClassCastException here. It then calls onSetPasswordSuccess, which
 * ignores the value and calls the view's initSnackbar.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import rx.functions.Action1;

final class ShowSuccessMessageAction implements Action1 {

    private final FirstSetPasswordPresenter presenter;

    private ShowSuccessMessageAction(FirstSetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FirstSetPasswordPresenter presenter) {
        return new ShowSuccessMessageAction(presenter);
    }
    private static Action1 createInstance(FirstSetPasswordPresenter presenter) {
        return new ShowSuccessMessageAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onSetPasswordSuccess((String) obj);
    }
}
