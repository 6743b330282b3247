package com.bravevel.passenger.module.home.special;

import e.d.c_2;

/**
 * Location failures go to onLocateError. The map-move path uses LocateErrorMapMoveConsumer.
 */
final class LocateErrorConsumer implements c_2 {
  private final SpecialPresenter presenter;

  private LocateErrorConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new LocateErrorConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onLocateError((Throwable) o);
  }
}
