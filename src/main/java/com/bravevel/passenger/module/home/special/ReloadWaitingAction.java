package com.bravevel.passenger.module.home.special;

import e.d.b_2;

/**
 * Callback with no arguments that asks the presenter to reload the waiting state.
 */
final class ReloadWaitingAction implements b_2 {
  private final SpecialPresenter presenter;

  private ReloadWaitingAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(SpecialPresenter presenter) {
    return new ReloadWaitingAction(presenter);
  }

  @Override
  public void call() {
    presenter.reloadWaiting();
  }
}
