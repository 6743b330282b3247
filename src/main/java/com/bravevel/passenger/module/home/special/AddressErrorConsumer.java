/*
 * Forwards each Throwable delivered through call to the wrapped presenter's onAddressError. The
 * argument must be a Throwable, or the cast throws ClassCastException.
 */
package com.bravevel.passenger.module.home.special;

import e.d.c_2;

final class AddressErrorConsumer implements c_2 {
  private final SpecialPresenter presenter;

  private AddressErrorConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new AddressErrorConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onAddressError((Throwable) o);
  }
}
