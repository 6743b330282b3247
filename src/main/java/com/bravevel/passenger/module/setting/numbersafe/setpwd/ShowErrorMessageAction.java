/*
 * Rx Action1 used as the request's error callback. It casts the untyped argument to Throwable and
 * passes it to onSetPasswordError, which picks either the error's own message or the network-error
 * title.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import rx.functions.Action1;

final class ShowErrorMessageAction implements Action1 {

    private final FirstSetPasswordPresenter presenter;

    private ShowErrorMessageAction(FirstSetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FirstSetPasswordPresenter presenter) {
        return new ShowErrorMessageAction(presenter);
    }
    private static Action1 createInstance(FirstSetPasswordPresenter presenter) {
        return new ShowErrorMessageAction(presenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onSetPasswordError((Throwable) obj);
    }
}
