/*
 * An RxJava Action1 that casts each emitted item to CancelEntity and passes it to the cancel
 * presenter's handleCancelEntity. It suits a success callback in an Rx chain; an item of another
 * type fails with ClassCastException.
 */
package com.bravevel.passenger.module.cancelorder;

import com.bravevel.passenger.data.entity.CancelEntity;

import rx.functions.Action1;

final class CancelOrderSuccessConsumer implements Action1 {
    private final CancelPresenterImpl presenter;

    private CancelOrderSuccessConsumer(CancelPresenterImpl cancelPresenter) {
        this.presenter = cancelPresenter;
    }

    public static Action1 of(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderSuccessConsumer(cancelPresenter);
    }

    private static Action1 newInstance(CancelPresenterImpl cancelPresenter) {
        return new CancelOrderSuccessConsumer(cancelPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.handleCancelEntity((CancelEntity) obj);
    }
}
