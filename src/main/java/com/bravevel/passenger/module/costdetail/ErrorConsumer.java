/*
 * Rx error callback that routes each Throwable to CostDetailPresenter's private showNetworkError
 * through the static access$3300 entry point. Build it with create(), as the constructor is
 * private.
 */
package com.bravevel.passenger.module.costdetail;

import rx.functions.Action1;

final class ErrorConsumer implements Action1<Throwable> {
  private final CostDetailPresenter presenter;

  private ErrorConsumer(CostDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Throwable throwable) {
    CostDetailPresenter.access$3300(presenter, throwable);
  }

  public static Action1<Throwable> create(CostDetailPresenter presenter) {
    return new ErrorConsumer(presenter);
  }

  private static Action1<Throwable> newInstance(CostDetailPresenter presenter) {
    return new ErrorConsumer(presenter);
  }
}
