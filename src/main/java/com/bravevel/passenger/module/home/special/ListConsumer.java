package com.bravevel.passenger.module.home.special;

import java.util.List;

import e.d.c_2;

/**
 * Passes the emitted list to showPlaces without checking its element type.
 */
final class ListConsumer implements c_2 {
  private final SpecialPresenter presenter;

  private ListConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new ListConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showPlaces((List) o);
  }
}
