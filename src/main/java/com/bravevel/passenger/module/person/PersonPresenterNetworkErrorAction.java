/*
 * Error callback for the uploadAvatar request. It casts the error to Throwable and passes it to
 * showNetworkError, which reports it through handleError and also prints the stack trace.
 */
package com.bravevel.passenger.module.person;

import rx.functions.Action1;

final class PersonPresenterNetworkErrorAction implements Action1 {
  private final PersonPresenterImpl presenter;

  private PersonPresenterNetworkErrorAction(PersonPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object throwable) {
    presenter.showNetworkError((java.lang.Throwable) throwable);
  }

  /**
   * Creates an {@link Action1} that calls back into the given presenter.
   */
  public static Action1 create(PersonPresenterImpl presenter) {
    return new PersonPresenterNetworkErrorAction(presenter);
  }
}
