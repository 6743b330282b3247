/*
 * Rx error callback that casts the emitted value to Throwable and passes it, along with the bound
 * presenter, to the static RechargePresenter.showRechargeError.
 */
package com.bravevel.passenger.module.wallet.recharge;

import rx.functions.Action1;

final class ShowRechargeErrorAction implements Action1 {
  private final RechargePresenter presenter;

  private ShowRechargeErrorAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(RechargePresenter presenter) {
    return new ShowRechargeErrorAction(presenter);
  }

  private static Action1 newInstance(RechargePresenter presenter) {
    return new ShowRechargeErrorAction(presenter);
  }

  @Override
  public void call(Object throwable) {
    RechargePresenter.showRechargeError(presenter, (Throwable) throwable);
  }
}
