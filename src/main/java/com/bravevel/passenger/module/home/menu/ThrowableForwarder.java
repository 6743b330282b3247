/*
 * Adapts MenuPresenter.onUserError to an RxJava Action1 so it can be passed as an error callback.
 * call casts its argument to Throwable, so any other value raises ClassCastException.
 */
package com.bravevel.passenger.module.home.menu;

import rx.functions.Action1;

final class ThrowableForwarder implements Action1 {
    private final MenuPresenter presenter;

    private ThrowableForwarder(MenuPresenter presenter2) {
        this.presenter = presenter2;
    }

    public static Action1 forwarderFor(MenuPresenter presenter2) {
        return new ThrowableForwarder(presenter2);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onUserError((Throwable) obj);
    }
}
