package com.bravevel.passenger.module.home.special;

import e.d.b_2;

/**
 * Shows the address progress indicator. HideAddressProgressAction hides it again.
 */
final class ShowAddressProgressAction implements b_2 {
  private final SpecialPresenter presenter;

  private ShowAddressProgressAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(SpecialPresenter presenter) {
    return new ShowAddressProgressAction(presenter);
  }

  @Override
  public void call() {
    presenter.showProgressForAddress();
  }
}
