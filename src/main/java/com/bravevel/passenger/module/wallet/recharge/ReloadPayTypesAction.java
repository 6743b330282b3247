/*
 * Rx no-argument callback bound to one presenter that calls its reloadPayTypes every time it is
 * invoked; instances are obtained through create.
 */
package com.bravevel.passenger.module.wallet.recharge;

import rx.functions.Action0;

final class ReloadPayTypesAction implements Action0 {
  private final RechargePresenter presenter;

  private ReloadPayTypesAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(RechargePresenter presenter) {
    return new ReloadPayTypesAction(presenter);
  }

  private static Action0 newInstance(RechargePresenter presenter) {
    return new ReloadPayTypesAction(presenter);
  }

  @Override
  public void call() {
    presenter.reloadPayTypes();
  }
}
