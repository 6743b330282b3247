/*
 * Rx error callback that casts the emitted value to Throwable and passes it, along with the bound
 * presenter, to the static RechargePresenter.showPayError.
 */
package com.bravevel.passenger.module.wallet.recharge;

import rx.functions.Action1;

final class ShowPayErrorAction implements Action1 {
  private final RechargePresenter presenter;

  private ShowPayErrorAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(RechargePresenter presenter) {
    return new ShowPayErrorAction(presenter);
  }

  private static Action1 newInstance(RechargePresenter presenter) {
    return new ShowPayErrorAction(presenter);
  }

  @Override
  public void call(Object throwable) {
    RechargePresenter.showPayError(presenter, (Throwable) throwable);
  }
}
