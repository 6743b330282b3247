/*
 * Rx callback with no arguments, bound at create time to one presenter, that calls that
 * presenter's hideLoading each time it is invoked.
 */
package com.bravevel.passenger.module.wallet.recharge;

import rx.functions.Action0;

final class DismissLoadingAction implements Action0 {
  private final RechargePresenter presenter;

  private DismissLoadingAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(RechargePresenter presenter) {
    return new DismissLoadingAction(presenter);
  }

  private static Action0 newInstance(RechargePresenter presenter) {
    return new DismissLoadingAction(presenter);
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }
}
