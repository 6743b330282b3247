/*
 * RxJava error callback that passes the failure from the passenger load to
 * WalletPresenter.onLoadError.
 */
package com.bravevel.passenger.module.wallet;

import rx.functions.Action1;

final class OnErrorAction implements Action1 {

  private final WalletPresenter presenter;

  private OnErrorAction(WalletPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void call(Object throwable) {
    // The raw Action1 receives an Object; the cast holds because RxJava only delivers Throwable to
    // the error slot of subscribe.
    presenter.onLoadError((Throwable) throwable);
  }

  public static Action1 create(WalletPresenter presenter) {
    return new OnErrorAction(presenter);
  }
}
