/*
 * An RxJava Action0 that calls hideSubmitLoading on the cancel presenter it was built with. The
 * constructor is private, so callers obtain instances through the static of method and can pass
 * them to any Rx hook.
 */
package com.bravevel.passenger.module.cancelorder;

import rx.functions.Action0;

final class CancelOrderDismissLoadingAction implements Action0 {
    private final CancelPresenterImpl presenter;

    private CancelOrderDismissLoadingAction(CancelPresenterImpl cancelPresenter) {
        this.presenter = cancelPresenter;
    }

    public static Action0 of(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderDismissLoadingAction(cancelPresenter);
    }

    private static Action0 newInstance(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderDismissLoadingAction(cancelPresenter);
    }

    @Override
    public void call() {
        this.presenter.hideSubmitLoading();
    }
}
