/*
 * Routes a failed loadMore request to MessagePresenter.onLoadMoreError, casting the raw Action1
 * argument to Throwable. The page counter stays unchanged because no completion occurs.
 */
package com.bravevel.passenger.module.message;

import rx.functions.Action1;

final class LoadMoreErrorAction implements Action1 {
  private final MessagePresenter presenter;

  private LoadMoreErrorAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(MessagePresenter presenter) {
    return new LoadMoreErrorAction(presenter);
  }

  @Override
  public void call(Object throwable) {
    presenter.onLoadMoreError((Throwable) throwable);
  }
}
