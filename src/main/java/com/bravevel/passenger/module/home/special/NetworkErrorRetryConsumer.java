package com.bravevel.passenger.module.home.special;

import e.d.c_2;

/**
 * Network failures here go to onNetworkErrorRetry, separate from the onNetworkError path in
 * NetworkErrorConsumer.
 */
final class NetworkErrorRetryConsumer implements c_2 {
  private final SpecialPresenter presenter;

  private NetworkErrorRetryConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new NetworkErrorRetryConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onNetworkErrorRetry((Throwable) o);
  }
}
