package com.bravevel.passenger.module.home.special;

import e.d.b_2;

/**
 * Shows the fare progress indicator. HideFareProgressAction hides it again.
 */
final class ShowFareProgressAction implements b_2 {
  private final SpecialPresenter presenter;

  private ShowFareProgressAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(SpecialPresenter presenter) {
    return new ShowFareProgressAction(presenter);
  }

  @Override
  public void call() {
    presenter.showProgressForFare();
  }
}
