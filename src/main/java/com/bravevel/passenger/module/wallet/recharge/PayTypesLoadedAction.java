/*
 * Rx callback that casts the emitted value to a raw List and passes it, together with the bound
 * presenter, to the static RechargePresenter.onPayTypesLoaded.
 */
package com.bravevel.passenger.module.wallet.recharge;

import java.util.List;

import rx.functions.Action1;

final class PayTypesLoadedAction implements Action1 {
  private final RechargePresenter presenter;

  private PayTypesLoadedAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(RechargePresenter presenter) {
    return new PayTypesLoadedAction(presenter);
  }

  private static Action1 newInstance(RechargePresenter presenter) {
    return new PayTypesLoadedAction(presenter);
  }

  @Override
  public void call(Object payTypes) {
    // A value that is not a List fails the cast with ClassCastException before the presenter is
    // reached.
    RechargePresenter.onPayTypesLoaded(presenter, (List) payTypes);
  }
}
