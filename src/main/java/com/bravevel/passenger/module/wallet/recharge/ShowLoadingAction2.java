/*
 * Rx callback with no arguments that calls showLoading on the presenter it was created with, once
 * per invocation.
 */
package com.bravevel.passenger.module.wallet.recharge;

import rx.functions.Action0;

final class ShowLoadingAction2 implements Action0 {
  private final RechargePresenter presenter;

  private ShowLoadingAction2(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(RechargePresenter presenter) {
    return new ShowLoadingAction2(presenter);
  }

  private static Action0 newInstance(RechargePresenter presenter) {
    return new ShowLoadingAction2(presenter);
  }

  @Override
  public void call() {
    presenter.showLoading();
  }
}
