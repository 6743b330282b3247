package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import rx.functions.Action1;

/**
 * Casts the value to Throwable, so it must only be used where an error is delivered.
 */
final class ShowErrorMessageAction implements Action1 {

    private final FirstSetPasswordPresenter presenter;

    private ShowErrorMessageAction(FirstSetPasswordPresenter p0) {
        this.presenter = p0;
    }

    public static Action1 create(FirstSetPasswordPresenter p0) {
        return new ShowErrorMessageAction(p0);
    }
    private static Action1 createInstance(FirstSetPasswordPresenter p0) {
        return new ShowErrorMessageAction(p0);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onSetPasswordError((Throwable) obj);
    }
}
