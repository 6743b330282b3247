/*
 * Rx error callback that casts the emitted value to Throwable and hands it to the bound
 * presenter's reportError; a value of any other type fails the cast.
 */
package com.bravevel.passenger.module.wallet.recharge;

import rx.functions.Action1;

final class ReportErrorAction implements Action1 {
  private final RechargePresenter presenter;

  private ReportErrorAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(RechargePresenter presenter) {
    return new ReportErrorAction(presenter);
  }

  private static Action1 newInstance(RechargePresenter presenter) {
    return new ReportErrorAction(presenter);
  }

  @Override
  public void call(Object throwable) {
    presenter.reportError((Throwable) throwable);
  }
}
