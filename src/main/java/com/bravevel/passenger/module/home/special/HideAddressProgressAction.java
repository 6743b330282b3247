package com.bravevel.passenger.module.home.special;

import e.d.b_2;

/**
 * Hides the address progress indicator that ShowAddressProgressAction shows.
 */
final class HideAddressProgressAction implements b_2 {
  private final SpecialPresenter presenter;

  private HideAddressProgressAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(SpecialPresenter presenter) {
    return new HideAddressProgressAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideProgressForAddress();
  }
}
