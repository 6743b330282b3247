/*
 * Success callback for the updateProfile request. It casts the result to String and passes it to
 * onSubmitSuccess, which tells the view the save succeeded and sets the repository's refreshing
 * flag.
 */
package com.bravevel.passenger.module.person;

import rx.functions.Action1;

final class PersonPresenterSubmitSuccessAction implements Action1 {
  private final PersonPresenterImpl presenter;

  private PersonPresenterSubmitSuccessAction(PersonPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object result) {
    presenter.onSubmitSuccess((java.lang.String) result);
  }

  /**
   * Creates an {@link Action1} that calls back into the given presenter.
   */
  public static Action1 create(PersonPresenterImpl presenter) {
    return new PersonPresenterSubmitSuccessAction(presenter);
  }
}
