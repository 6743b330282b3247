/*
 * Rx error callback that casts the emitted value to Throwable and passes it, with the bound
 * presenter, to the static RechargePresenter.showError.
 */
package com.bravevel.passenger.module.wallet.recharge;

import rx.functions.Action1;

final class ShowErrorAction implements Action1 {
  private final RechargePresenter presenter;

  private ShowErrorAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(RechargePresenter presenter) {
    return new ShowErrorAction(presenter);
  }

  private static Action1 newInstance(RechargePresenter presenter) {
    return new ShowErrorAction(presenter);
  }

  @Override
  public void call(Object throwable) {
    RechargePresenter.showError(presenter, (Throwable) throwable);
  }
}
