/*
 * An RxJava Action1 that casts each received item to Throwable and hands it to the cancel
 * presenter's handleSubmitError. It fits an error callback; any other argument type fails with
 * ClassCastException at the cast.
 */
package com.bravevel.passenger.module.cancelorder;

import rx.functions.Action1;

final class CancelOrderNetworkErrorConsumer implements Action1 {
    private final CancelPresenterImpl presenter;

    private CancelOrderNetworkErrorConsumer(CancelPresenterImpl cancelPresenter) {
        this.presenter = cancelPresenter;
    }

    public static Action1 of(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderNetworkErrorConsumer(cancelPresenter);
    }

    private static Action1 newInstance(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderNetworkErrorConsumer(cancelPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.handleSubmitError((Throwable) obj);
    }
}
