/*
 * An Action1 used as the error callback of submitReason's subscription in the reason presenter. It
 * casts the received item to Throwable and hands it to onSubmitError, which reports it to the view
 * with the network_error string.
 */
package com.bravevel.passenger.module.cancelorderreason;

import rx.functions.Action1;

final class CancelOrderReasonErrorConsumer implements Action1 {
    private final CancelOrderReasonPresenter presenter;

    private CancelOrderReasonErrorConsumer(CancelOrderReasonPresenter cancelOrderReasonPresenter) {
        this.presenter = cancelOrderReasonPresenter;
    }

    public static Action1 of(CancelOrderReasonPresenter cancelOrderReasonPresenter) {
        return new CancelOrderReasonErrorConsumer(cancelOrderReasonPresenter);
    }

    private static Action1 newInstance(CancelOrderReasonPresenter cancelOrderReasonPresenter) {
        return new CancelOrderReasonErrorConsumer(cancelOrderReasonPresenter);
    }

    @Override
    public void call(Object obj) {
        this.presenter.onSubmitError((Throwable) obj);
    }
}
