package com.bravevel.passenger.module.person;

import rx.functions.Action0;

/**
 * Paired with the hide action in showToast. It calls showLoading, which forwards to
 * view.hideLoading.
 */
final class PersonPresenterShowLoadingAction implements Action0 {
  private final PersonPresenterImpl presenter;

  private PersonPresenterShowLoadingAction(PersonPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.showLoading();
  }

  /**
   * Creates an {@link Action0} that calls back into the given presenter.
   */
  public static Action0 create(PersonPresenterImpl presenter) {
    return new PersonPresenterShowLoadingAction(presenter);
  }
}
