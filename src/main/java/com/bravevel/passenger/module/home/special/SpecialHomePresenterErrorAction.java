/*
 * Forwards a Throwable to SpecialPresenter.onLocateErrorRetry, so it fits as the error callback of
 * an RxJava subscribe.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class SpecialHomePresenterErrorAction implements Action1 {
  private final SpecialPresenter presenter;

  private SpecialHomePresenterErrorAction(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new SpecialHomePresenterErrorAction(presenter);
  }

  private static Action1 newInstance(SpecialPresenter presenter) {
    return new SpecialHomePresenterErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    // The item must be a Throwable or the cast throws ClassCastException.
    presenter.onLocateErrorRetry((Throwable) o);
  }
}
