/*
 * Stateless RxJava Action0 singleton that calls the static SpecialPresenter.postLoadingOff when
 * invoked, so it needs no presenter instance.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action0;

final class DismissDialogAction implements Action0 {
    private static final DismissDialogAction INSTANCE = new DismissDialogAction();

    private DismissDialogAction() {
    }

    public static Action0 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
        SpecialPresenter.postLoadingOff();
    }
}
