/*
 * Rx error action that hands each throwable to the presenter's onWaitFareError.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class ErrorConsumer implements Action1 {
  private final SpecialDetailPresenter presenter;

  private ErrorConsumer(SpecialDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialDetailPresenter presenter) {
    return new ErrorConsumer(presenter);
  }

  private static Action1 newInstance(SpecialDetailPresenter presenter) {
    return new ErrorConsumer(presenter);
  }

  /**
   * Raw Action1, so the item is cast; anything that is not a Throwable throws ClassCastException.
   */
  @Override
  public void call(Object throwable) {
    presenter.onWaitFareError((Throwable) throwable);
  }
}
