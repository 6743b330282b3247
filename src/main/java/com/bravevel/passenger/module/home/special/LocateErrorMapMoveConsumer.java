package com.bravevel.passenger.module.home.special;

import e.d.c_2;

/**
 * Location failures on this path go to onLocateErrorMapMove, not to onLocateError as in
 * LocateErrorConsumer.
 */
final class LocateErrorMapMoveConsumer implements c_2 {
  private final SpecialPresenter presenter;

  private LocateErrorMapMoveConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new LocateErrorMapMoveConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onLocateErrorMapMove((Throwable) o);
  }
}
