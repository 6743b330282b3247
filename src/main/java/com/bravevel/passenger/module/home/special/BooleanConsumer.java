/*
 * Action1 that hands each Boolean it receives to the presenter's onSwitch. A null Boolean gets
 * through the cast unchanged.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class BooleanConsumer implements Action1 {
  private final SpecialPresenter presenter;

  private BooleanConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new BooleanConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onSwitch((Boolean) o);
  }
}
