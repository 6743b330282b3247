/*
 * Rx action that passes each emitted tick, cast to Long, to the presenter's pollDriverLocation.
 */
package com.bravevel.passenger.module.detail.special;

import rx.functions.Action1;

final class IdConsumer implements Action1 {
  private final SpecialDetailPresenter presenter;

  private IdConsumer(SpecialDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialDetailPresenter presenter) {
    return new IdConsumer(presenter);
  }

  private static Action1 newInstance(SpecialDetailPresenter presenter) {
    return new IdConsumer(presenter);
  }

  /**
   * Raw Action1: an item that is not a Long throws ClassCastException.
   */
  @Override
  public void call(Object tick) {
    presenter.pollDriverLocation((Long) tick);
  }
}
