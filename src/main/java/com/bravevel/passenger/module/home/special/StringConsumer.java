package com.bravevel.passenger.module.home.special;

import e.d.c_2;

/**
 * Passes each emitted String to parseFare.
 */
final class StringConsumer implements c_2 {
  private final SpecialPresenter presenter;

  private StringConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new StringConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.parseFare((String) o);
  }
}
