/*
 * Casts each value it receives to Throwable and calls onNetworkErrorRetry on the presenter given
 * to create. The wrapper holds only that presenter reference.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class NetworkErrorRetryConsumer implements Action1 {
  private final SpecialPresenter presenter;

  private NetworkErrorRetryConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new NetworkErrorRetryConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onNetworkErrorRetry((Throwable) o);
  }
}
