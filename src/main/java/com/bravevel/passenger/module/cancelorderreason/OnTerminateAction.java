/*
 * Parameterless Rx action that calls CancelOrderReasonPresenter.hideLoadingAfterSubmit each time
 * it runs, pairing with OnCompleteAction's showLoadingAfterSubmit. Build it through create(),
 * since the constructor is private.
 */
package com.bravevel.passenger.module.cancelorderreason;

import rx.functions.Action0;

final class OnTerminateAction implements Action0 {
  private final CancelOrderReasonPresenter presenter;

  private OnTerminateAction(CancelOrderReasonPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideLoadingAfterSubmit();
  }

  public static Action0 create(CancelOrderReasonPresenter presenter) {
    return new OnTerminateAction(presenter);
  }

  private static Action0 newInstance(CancelOrderReasonPresenter presenter) {
    return new OnTerminateAction(presenter);
  }
}
