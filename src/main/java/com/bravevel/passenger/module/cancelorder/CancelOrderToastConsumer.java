/*
 * An RxJava Action1 that casts each received item to String and forwards it to the cancel
 * presenter's onCancelSubmitted. Instances come from of, and a non-String item fails at the cast.
 */
package com.bravevel.passenger.module.cancelorder;

import rx.functions.Action1;

final class CancelOrderToastConsumer implements Action1 {
    private final CancelPresenterImpl presenter;

    private CancelOrderToastConsumer(CancelPresenterImpl cancelPresenter) {
        this.presenter = cancelPresenter;
    }

    public static Action1 of(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderToastConsumer(cancelPresenter);
    }

    private static Action1 newInstance(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderToastConsumer(cancelPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onCancelSubmitted((String) obj);
    }
}
