/*
 * An RxJava Action0 that calls hideLoading on the cancel presenter it holds when invoked. The
 * constructor is private, so of is the only way to obtain one for use as a subscription hook.
 */
package com.bravevel.passenger.module.cancelorder;

import rx.functions.Action0;

final class CancelOrderShowLoadingAction implements Action0 {
    private final CancelPresenterImpl presenter;

    private CancelOrderShowLoadingAction(CancelPresenterImpl cancelPresenter) {
        this.presenter = cancelPresenter;
    }

    public static Action0 of(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderShowLoadingAction(cancelPresenter);
    }

    private static Action0 newInstance(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderShowLoadingAction(cancelPresenter);
    }

    @Override
    public void call() {
        this.presenter.hideLoading();
    }
}
