package com.bravevel.passenger.module.person;

import rx.functions.Action0;

/**
 * Part of the showToast chain. It keeps the presenter referenced for as long as the subscription
 * holds this action.
 */
final class PersonPresenterHideLoadingAction implements Action0 {
  private final PersonPresenterImpl presenter;

  private PersonPresenterHideLoadingAction(PersonPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.hideLoading();
  }

  /**
   * Creates an {@link Action0} that calls back into the given presenter.
   */
  public static Action0 create(PersonPresenterImpl presenter) {
    return new PersonPresenterHideLoadingAction(presenter);
  }
}
