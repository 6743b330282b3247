/*
 * An Action1 used as the success callback of the presenter's tag load. It casts the emitted value
 * to List and passes it to showTags, which hands it to the view. The whole list arrives as one
 * item because the chain ends with toList.
 */
package com.bravevel.passenger.module.cancelorderreason;

import java.util.List;

import rx.functions.Action1;

final class CancelOrderReasonTagsConsumer implements Action1 {
    private final CancelOrderReasonPresenter presenter;

    private CancelOrderReasonTagsConsumer(CancelOrderReasonPresenter cancelOrderReasonPresenter) {
        this.presenter = cancelOrderReasonPresenter;
    }

    public static Action1 of(CancelOrderReasonPresenter cancelOrderReasonPresenter) {
        return new CancelOrderReasonTagsConsumer(cancelOrderReasonPresenter);
    }

    private static Action1 newInstance(CancelOrderReasonPresenter cancelOrderReasonPresenter) {
        return new CancelOrderReasonTagsConsumer(cancelOrderReasonPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.showTags((List) obj);
    }
}
