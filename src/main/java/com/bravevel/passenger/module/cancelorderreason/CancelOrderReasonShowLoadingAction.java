/*
 * An Action0 attached to doOnSubscribe in the presenter's tag-loading chain. When the subscription
 * starts, it calls showLoading, which sets the view's refreshing state to true. The constructor is
 * private, so of is the factory.
 */
package com.bravevel.passenger.module.cancelorderreason;

import rx.functions.Action0;

final class CancelOrderReasonShowLoadingAction implements Action0 {
    private final CancelOrderReasonPresenter presenter;

    private CancelOrderReasonShowLoadingAction(CancelOrderReasonPresenter cancelOrderReasonPresenter) {
        this.presenter = cancelOrderReasonPresenter;
    }

    public static Action0 of(CancelOrderReasonPresenter cancelOrderReasonPresenter) {
        return new CancelOrderReasonShowLoadingAction(cancelOrderReasonPresenter);
    }

    private static Action0 newInstance(CancelOrderReasonPresenter cancelOrderReasonPresenter) {
        return new CancelOrderReasonShowLoadingAction(cancelOrderReasonPresenter);
    }

    @Override
    public void call() {
        this.presenter.showLoading();
    }
}
