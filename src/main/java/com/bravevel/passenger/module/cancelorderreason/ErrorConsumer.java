/*
 * Rx error callback that forwards every Throwable it receives to
 * CancelOrderReasonPresenter.showLoadError. Build it through create(), since the constructor is
 * private.
 */
package com.bravevel.passenger.module.cancelorderreason;

import rx.functions.Action1;

final class ErrorConsumer implements Action1<Throwable> {
  private final CancelOrderReasonPresenter presenter;

  private ErrorConsumer(CancelOrderReasonPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Throwable throwable) {
    presenter.showLoadError(throwable);
  }

  public static Action1<Throwable> create(CancelOrderReasonPresenter presenter) {
    return new ErrorConsumer(presenter);
  }

  private static Action1<Throwable> newInstance(CancelOrderReasonPresenter presenter) {
    return new ErrorConsumer(presenter);
  }
}
