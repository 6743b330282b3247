/*
 * An RxJava Action1 that casts each received item to Throwable and forwards it to the cancel
 * presenter's onNetworkError. Instances come only from the static of method, and a non-Throwable
 * argument fails with ClassCastException.
 */
package com.bravevel.passenger.module.cancelorder;

import rx.functions.Action1;

final class CancelOrderFailureConsumer implements Action1 {
    private final CancelPresenterImpl presenter;

    private CancelOrderFailureConsumer(CancelPresenterImpl cancelPresenter) {
        this.presenter = cancelPresenter;
    }

    public static Action1 of(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderFailureConsumer(cancelPresenter);
    }

    private static Action1 newInstance(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderFailureConsumer(cancelPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onNetworkError((Throwable) obj);
    }
}
