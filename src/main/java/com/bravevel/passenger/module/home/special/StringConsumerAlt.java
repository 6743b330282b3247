package com.bravevel.passenger.module.home.special;

import e.d.c_2;

/**
 * Each emitted String goes to stopCountdownAndExit, not to parseFare as in StringConsumer.
 */
final class StringConsumerAlt implements c_2 {
  private final SpecialPresenter presenter;

  private StringConsumerAlt(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new StringConsumerAlt(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.stopCountdownAndExit((String) o);
  }
}
