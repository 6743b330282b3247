/*
 * Action1 that stores a fixed position along with the presenter and, for each Long it receives,
 * calls updateCountdown with that position and the value.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class PositionedLongConsumer implements Action1 {
  private final SpecialPresenter presenter;

  /**
   * This is set once at create time, so every Long that reaches this instance updates the same
   * position. For example, created with 2 and receiving 7, it calls updateCountdown(2, 7).
   */
  private final int position;

  private PositionedLongConsumer(SpecialPresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }

  public static Action1 create(SpecialPresenter presenter, int position) {
    return new PositionedLongConsumer(presenter, position);
  }

  @Override
  public void call(Object o) {
    presenter.updateCountdown(position, (Long) o);
  }
}
