package com.bravevel.passenger.module.home.special;

import e.d.c_2;

/**
 * Each emitted Boolean goes to onPreviousSwitch, not to onSwitch as in BooleanConsumer.
 */
final class BooleanConsumerAlt implements c_2 {
  private final SpecialPresenter presenter;

  private BooleanConsumerAlt(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new BooleanConsumerAlt(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onPreviousSwitch((Boolean) o);
  }
}
