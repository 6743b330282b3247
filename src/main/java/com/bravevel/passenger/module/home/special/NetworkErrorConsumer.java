/*
 * Action1 wrapper that passes each Throwable to the presenter's onNetworkError.
 * NetworkErrorRetryConsumer sends the same kind of input to onNetworkErrorRetry instead.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class NetworkErrorConsumer implements Action1 {
  private final SpecialPresenter presenter;

  private NetworkErrorConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new NetworkErrorConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onNetworkError((Throwable) o);
  }
}
