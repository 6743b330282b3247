/*
 * Error callback for the updateProfile request. It casts the error to Throwable and passes it to
 * onSubmitError, which reports it through handleError with the network_error string.
 */
package com.bravevel.passenger.module.person;

import rx.functions.Action1;

final class PersonPresenterSubmitErrorAction implements Action1 {
  private final PersonPresenterImpl presenter;

  private PersonPresenterSubmitErrorAction(PersonPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object throwable) {
    presenter.onSubmitError((java.lang.Throwable) throwable);
  }

  /**
   * Creates an {@link Action1} that calls back into the given presenter.
   */
  public static Action1 create(PersonPresenterImpl presenter) {
    return new PersonPresenterSubmitErrorAction(presenter);
  }
}
