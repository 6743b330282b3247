package com.bravevel.passenger.module.home.special;

import e.d.c_2;

/**
 * Each emitted Boolean goes to onSwitch. BooleanConsumerAlt calls onPreviousSwitch instead.
 */
final class BooleanConsumer implements c_2 {
  private final SpecialPresenter presenter;

  private BooleanConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new BooleanConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onSwitch((Boolean) o);
  }
}
