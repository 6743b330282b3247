/*
 * Stateless RxJava Action0 singleton that calls the static SpecialPresenter.postLoadingOn, the
 * counterpart of DismissDialogAction's postLoadingOff.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action0;

final class ShowDialogAction implements Action0 {
    private static final ShowDialogAction INSTANCE = new ShowDialogAction();

    private ShowDialogAction() {
    }

    public static Action0 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
        SpecialPresenter.postLoadingOn();
    }
}
