/*
 * RxJava callback that runs the presenter's showLoading, which in turn calls the view's
 * hideLoading.
 */
package com.bravevel.passenger.module.wallet;

import rx.functions.Action0;

final class OnTerminateAction implements Action0 {

  private final WalletPresenter presenter;

  private OnTerminateAction(WalletPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoading();
  }

  public static Action0 create(WalletPresenter presenter) {
    return new OnTerminateAction(presenter);
  }
}
