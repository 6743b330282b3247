/*
 * Action0 wrapper whose call invokes the presenter's hideProgressForFare. ShowFareProgressAction
 * calls showProgressForFare on a presenter in the same way.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action0;

final class HideFareProgressAction implements Action0 {
  private final SpecialPresenter presenter;

  private HideFareProgressAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(SpecialPresenter presenter) {
    return new HideFareProgressAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideProgressForFare();
  }
}
