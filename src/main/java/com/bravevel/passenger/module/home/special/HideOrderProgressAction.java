/*
 * Action0 holding one presenter. Each call runs hideProgressForOrder on it, so that hide step can
 * be passed around as an Action0 value.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action0;

final class HideOrderProgressAction implements Action0 {
  private final SpecialPresenter presenter;

  private HideOrderProgressAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(SpecialPresenter presenter) {
    return new HideOrderProgressAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideProgressForOrder();
  }
}
