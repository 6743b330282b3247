/*
 * Success callback for the setSaveEnabled request. It casts each emitted value to PassengerEntity
 * and passes it to showUser, which hands it to PersonView.showPassenger.
 */
package com.bravevel.passenger.module.person;

import rx.functions.Action1;

final class PersonPresenterShowUserAction implements Action1 {
  private final PersonPresenterImpl presenter;

  private PersonPresenterShowUserAction(PersonPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object passenger) {
    // Results from both getPassenger and refreshSession arrive here, so each must emit a
    // PassengerEntity or this cast throws.
    presenter.showUser((com.bravevel.passenger.data.entity.PassengerEntity) passenger);
  }

  /**
   * Creates an {@link Action1} that calls back into the given presenter.
   */
  public static Action1 create(PersonPresenterImpl presenter) {
    return new PersonPresenterShowUserAction(presenter);
  }
}
