/*
 * Rx callback with no arguments that calls showWechat on the presenter it was created with, once
 * per invocation.
 */
package com.bravevel.passenger.module.wallet.recharge;

import rx.functions.Action0;

final class ShowWechatAction implements Action0 {
  private final RechargePresenter presenter;

  private ShowWechatAction(RechargePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(RechargePresenter presenter) {
    return new ShowWechatAction(presenter);
  }

  private static Action0 newInstance(RechargePresenter presenter) {
    return new ShowWechatAction(presenter);
  }

  @Override
  public void call() {
    presenter.showWechat();
  }
}
