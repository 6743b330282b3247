/*
 * Adapts MessagePresenter.nextPage to an Action0 that loadMore attaches with doOnCompleted, so
 * page grows by one only after a request completes.
 */
package com.bravevel.passenger.module.message;

import rx.functions.Action0;

final class NextPageAction implements Action0 {
  private final MessagePresenter presenter;

  private NextPageAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(MessagePresenter presenter) {
    return new NextPageAction(presenter);
  }

  @Override
  public void call() {
    presenter.nextPage();
  }
}
