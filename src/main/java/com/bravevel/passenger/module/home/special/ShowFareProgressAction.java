/*
 * Wraps the presenter's showProgressForFare as an Action0 so the show step can be passed as a
 * value. Each create call returns a new wrapper.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action0;

final class ShowFareProgressAction implements Action0 {
  private final SpecialPresenter presenter;

  private ShowFareProgressAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(SpecialPresenter presenter) {
    return new ShowFareProgressAction(presenter);
  }

  @Override
  public void call() {
    presenter.showProgressForFare();
  }
}
