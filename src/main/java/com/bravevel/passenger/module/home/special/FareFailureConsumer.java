package com.bravevel.passenger.module.home.special;

import e.d.c_2;

/**
 * Passes each fare failure Throwable to onFareFailure.
 */
final class FareFailureConsumer implements c_2 {
  private final SpecialPresenter presenter;

  private FareFailureConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new FareFailureConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onFareFailure((Throwable) o);
  }
}
