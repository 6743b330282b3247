/*
 * Parameterless Rx action that calls CancelOrderReasonPresenter.showLoadingAfterSubmit each time
 * it runs. Instances come from create(), as the constructor is private, and keep a reference to
 * the presenter.
 */
package com.bravevel.passenger.module.cancelorderreason;

import rx.functions.Action0;

final class OnCompleteAction implements Action0 {
  private final CancelOrderReasonPresenter presenter;

  private OnCompleteAction(CancelOrderReasonPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoadingAfterSubmit();
  }

  public static Action0 create(CancelOrderReasonPresenter presenter) {
    return new OnCompleteAction(presenter);
  }

  private static Action0 newInstance(CancelOrderReasonPresenter presenter) {
    return new OnCompleteAction(presenter);
  }
}
