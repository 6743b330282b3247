/*
 * Rx error action that hands each throwable to the presenter's onOrderStatusError.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class LoadErrorConsumer implements Action1 {
  private final SpecialDetailPresenter presenter;

  private LoadErrorConsumer(SpecialDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialDetailPresenter presenter) {
    return new LoadErrorConsumer(presenter);
  }

  private static Action1 newInstance(SpecialDetailPresenter presenter) {
    return new LoadErrorConsumer(presenter);
  }

  /**
   * Raw Action1, so the item is cast; a non-Throwable throws ClassCastException.
   */
  @Override
  public void call(Object throwable) {
    presenter.onOrderStatusError((Throwable) throwable);
  }
}
