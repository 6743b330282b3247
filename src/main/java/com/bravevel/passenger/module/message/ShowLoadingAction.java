/*
 * Adapts MessagePresenter.showLoading to an Action0 that start attaches with doOnSubscribe, so it
 * runs as the first-page request is subscribed.
 */
package com.bravevel.passenger.module.message;

import rx.functions.Action0;

final class ShowLoadingAction implements Action0 {
  private final MessagePresenter presenter;

  private ShowLoadingAction(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(MessagePresenter presenter) {
    return new ShowLoadingAction(presenter);
  }

  @Override
  public void call() {
    presenter.showLoading();
  }
}
