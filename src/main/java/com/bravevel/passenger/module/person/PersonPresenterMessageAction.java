/*
 * Success callback for the uploadAvatar request. It casts each emitted value to String and passes
 * it to PersonPresenterImpl.showMessage, which forwards it to the view.
 */
package com.bravevel.passenger.module.person;

import rx.functions.Action1;

final class PersonPresenterMessageAction implements Action1 {
  private final PersonPresenterImpl presenter;

  private PersonPresenterMessageAction(PersonPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object message) {
    // A value that is not a String throws ClassCastException here.
    presenter.showMessage((java.lang.String) message);
  }

  /**
   * Creates an {@link Action1} that calls back into the given presenter.
   */
  public static Action1 create(PersonPresenterImpl presenter) {
    return new PersonPresenterMessageAction(presenter);
  }
}
