package com.bravevel.passenger.module.home.special;

import e.d.b_2;

/**
 * Callback with no arguments that hides the route progress through the presenter.
 */
final class HideRouteProgressAction implements b_2 {
  private final SpecialPresenter presenter;

  private HideRouteProgressAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(SpecialPresenter presenter) {
    return new HideRouteProgressAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideProgressForRoute();
  }
}
