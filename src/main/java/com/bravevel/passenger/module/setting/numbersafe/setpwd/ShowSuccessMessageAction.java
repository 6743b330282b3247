package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import rx.functions.Action1;

/**
 * Casts the result to String before passing it on, so a non-String value throws
 * ClassCastException.
 */
final class ShowSuccessMessageAction implements Action1 {

    private final FirstSetPasswordPresenter presenter;

    private ShowSuccessMessageAction(FirstSetPasswordPresenter p0) {
        this.presenter = p0;
    }

    public static Action1 create(FirstSetPasswordPresenter p0) {
        return new ShowSuccessMessageAction(p0);
    }
    private static Action1 createInstance(FirstSetPasswordPresenter p0) {
        return new ShowSuccessMessageAction(p0);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onSetPasswordSuccess((String) obj);
    }
}
