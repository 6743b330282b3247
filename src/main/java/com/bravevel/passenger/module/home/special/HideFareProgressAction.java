package com.bravevel.passenger.module.home.special;

import e.d.b_2;

/**
 * Hides the fare progress indicator that ShowFareProgressAction shows.
 */
final class HideFareProgressAction implements b_2 {
  private final SpecialPresenter presenter;

  private HideFareProgressAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(SpecialPresenter presenter) {
    return new HideFareProgressAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideProgressForFare();
  }
}
