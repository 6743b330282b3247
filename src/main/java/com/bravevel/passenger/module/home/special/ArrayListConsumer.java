package com.bravevel.passenger.module.home.special;

import java.util.ArrayList;

import e.d.c_2;

/**
 * Passes the emitted list unchecked to showCostList. Its element type is not verified here.
 */
final class ArrayListConsumer implements c_2 {
  private final SpecialPresenter presenter;

  private ArrayListConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new ArrayListConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showCostList((ArrayList) o);
  }
}
