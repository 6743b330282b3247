/*
 * Rx callback with no arguments that calls showEmpty on the presenter it was created with, once
 * per invocation.
 */
package com.bravevel.passenger.module.wallet.recharge;

import rx.functions.Action0;

final class ShowEmptyAction implements Action0 {
  private final RechargePresenter presenter;

  private ShowEmptyAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(RechargePresenter presenter) {
    return new ShowEmptyAction(presenter);
  }

  private static Action0 newInstance(RechargePresenter presenter) {
    return new ShowEmptyAction(presenter);
  }

  @Override
  public void call() {
    presenter.showEmpty();
  }
}
