/*
 * An RxJava Action1 that casts each received item to Throwable and passes it to the cancel
 * presenter's onOrderNotFound. It suits an error callback; an argument that is not a Throwable
 * fails with ClassCastException.
 */
package com.bravevel.passenger.module.cancelorder;

import rx.functions.Action1;

final class CancelOrderErrorConsumer implements Action1 {
    private final CancelPresenterImpl presenter;

    private CancelOrderErrorConsumer(CancelPresenterImpl cancelPresenter) {
        this.presenter = cancelPresenter;
    }

    public static Action1 of(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderErrorConsumer(cancelPresenter);
    }

    private static Action1 newInstance(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderErrorConsumer(cancelPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onOrderNotFound((Throwable) obj);
    }
}
