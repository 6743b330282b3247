/*
 * Zero-argument Action0 that calls hideProgressForAddress on the presenter it was created with, so
 * that call can be passed wherever an Action0 is expected.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action0;

final class HideAddressProgressAction implements Action0 {
  private final SpecialPresenter presenter;

  private HideAddressProgressAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(SpecialPresenter presenter) {
    return new HideAddressProgressAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideProgressForAddress();
  }
}
