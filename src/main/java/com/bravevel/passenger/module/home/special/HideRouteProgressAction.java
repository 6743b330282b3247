/*
 * Packages the presenter's hideProgressForRoute as an Action0. The create method builds a new
 * wrapper each time, and call takes no input and returns nothing.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action0;

final class HideRouteProgressAction implements Action0 {
  private final SpecialPresenter presenter;

  private HideRouteProgressAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(SpecialPresenter presenter) {
    return new HideRouteProgressAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideProgressForRoute();
  }
}
