package com.bravevel.passenger.module.home.special;

import e.d.c_2;

/**
 * Passes each emitted Throwable to onNetworkError and keeps the presenter for its whole lifetime.
 */
final class NetworkErrorConsumer implements c_2 {
  private final SpecialPresenter presenter;

  private NetworkErrorConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new NetworkErrorConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onNetworkError((Throwable) o);
  }
}
