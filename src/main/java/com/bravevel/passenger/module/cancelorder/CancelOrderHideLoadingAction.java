/*
 * An RxJava Action0 whose call invokes showSubmitLoading on the cancel presenter it holds. The
 * constructor is private, so instances are made through of and can be attached to a subscription
 * hook.
 */
package com.bravevel.passenger.module.cancelorder;

import rx.functions.Action0;

final class CancelOrderHideLoadingAction implements Action0 {
    private final CancelPresenterImpl presenter;

    private CancelOrderHideLoadingAction(CancelPresenterImpl cancelPresenter) {
        this.presenter = cancelPresenter;
    }

    public static Action0 of(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderHideLoadingAction(cancelPresenter);
    }

    private static Action0 newInstance(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderHideLoadingAction(cancelPresenter);
    }

    @Override
    public void call() {
        this.presenter.showSubmitLoading();
    }
}
