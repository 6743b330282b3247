package com.bravevel.passenger.module.home.special;

import e.d.b_2;

/**
 * Callback with no arguments that hides the order progress through the presenter it was created
 * with.
 */
final class HideOrderProgressAction implements b_2 {
  private final SpecialPresenter presenter;

  private HideOrderProgressAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(SpecialPresenter presenter) {
    return new HideOrderProgressAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideProgressForOrder();
  }
}
