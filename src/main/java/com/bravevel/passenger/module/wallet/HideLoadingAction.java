/*
 * RxJava callback that, when run, calls the presenter's hideLoading, which sets the view's
 * refreshing state to false.
 */
package com.bravevel.passenger.module.wallet;

import rx.functions.Action0;

final class HideLoadingAction implements Action0 {

  private final WalletPresenter presenter;

  private HideLoadingAction(WalletPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }

  public static Action0 create(WalletPresenter presenter) {
    return new HideLoadingAction(presenter);
  }
}
