/*
 * Error callback for the passenger-loading requests. It casts the incoming object to Throwable and
 * hands it to PersonPresenterImpl.onLoadError.
 */
package com.bravevel.passenger.module.person;

import rx.functions.Action1;

final class PersonPresenterLoadErrorAction implements Action1 {
  private final PersonPresenterImpl presenter;

  private PersonPresenterLoadErrorAction(PersonPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object throwable) {
    // A value that is not a Throwable fails this cast with ClassCastException.
    presenter.onLoadError((java.lang.Throwable) throwable);
  }

  /**
   * Creates an {@link Action1} that calls back into the given presenter.
   */
  public static Action1 create(PersonPresenterImpl presenter) {
    return new PersonPresenterLoadErrorAction(presenter);
  }
}
