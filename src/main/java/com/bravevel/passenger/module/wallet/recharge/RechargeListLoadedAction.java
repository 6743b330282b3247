package com.bravevel.passenger.module.wallet.recharge;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that hands the emitted list to the presenter's showRechargeItems. A value that is not a List
 * fails the cast with ClassCastException.
 */
final class RechargeListLoadedAction implements Action1 {
  private final RechargePresenter presenter;

  private RechargeListLoadedAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(RechargePresenter presenter) {
    return new RechargeListLoadedAction(presenter);
  }

  private static Action1 newInstance(RechargePresenter presenter) {
    return new RechargeListLoadedAction(presenter);
  }

  @Override
  public void call(Object rechargeList) {
    presenter.showRechargeItems((List) rechargeList);
  }
}
