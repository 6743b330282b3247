/*
 * Rx callback for a String result that passes each delivered message to
 * CancelOrderReasonPresenter.onSubmitSuccess, one call per string. Obtain it through create(),
 * because the constructor is private.
 */
package com.bravevel.passenger.module.cancelorderreason;

import rx.functions.Action1;

final class ToastConsumer implements Action1<String> {
  private final CancelOrderReasonPresenter presenter;

  private ToastConsumer(CancelOrderReasonPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(String message) {
    presenter.onSubmitSuccess(message);
  }

  public static Action1<String> create(CancelOrderReasonPresenter presenter) {
    return new ToastConsumer(presenter);
  }

  private static Action1<String> newInstance(CancelOrderReasonPresenter presenter) {
    return new ToastConsumer(presenter);
  }
}
