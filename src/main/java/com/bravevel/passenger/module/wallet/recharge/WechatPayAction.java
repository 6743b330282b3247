/*
 * Rx callback that casts the emitted value to WechatEntity and passes it, with the bound
 * presenter, to the static RechargePresenter.onWechatPay; any other type throws
 * ClassCastException.
 */
package com.bravevel.passenger.module.wallet.recharge;

import com.bravevel.passenger.data.entity.WechatEntity;

import rx.functions.Action1;

final class WechatPayAction implements Action1 {
  private final RechargePresenter presenter;

  private WechatPayAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(RechargePresenter presenter) {
    return new WechatPayAction(presenter);
  }

  private static Action1 newInstance(RechargePresenter presenter) {
    return new WechatPayAction(presenter);
  }

  @Override
  public void call(Object wechatEntity) {
    RechargePresenter.onWechatPay(presenter, (WechatEntity) wechatEntity);
  }
}
