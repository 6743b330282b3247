/*
 * Action0 that calls showProgressForAddress on its presenter. HideAddressProgressAction calls
 * hideProgressForAddress on a presenter in the same way.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action0;

final class ShowAddressProgressAction implements Action0 {
  private final SpecialPresenter presenter;

  private ShowAddressProgressAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(SpecialPresenter presenter) {
    return new ShowAddressProgressAction(presenter);
  }

  @Override
  public void call() {
    presenter.showProgressForAddress();
  }
}
