/*
 * Action0 wrapper whose call runs the presenter's reloadWaiting, so that reload can be passed as a
 * value wherever a no-argument Action0 is accepted.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action0;

final class ReloadWaitingAction implements Action0 {
  private final SpecialPresenter presenter;

  private ReloadWaitingAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(SpecialPresenter presenter) {
    return new ReloadWaitingAction(presenter);
  }

  @Override
  public void call() {
    presenter.reloadWaiting();
  }
}
