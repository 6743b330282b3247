/*
 * Implements c_2 by casting each argument to Throwable and passing it to the wrapped presenter's
 * onGeoError. It holds no state beyond that presenter.
 */
package com.bravevel.passenger.module.home.special;

import e.d.c_2;

final class GeoErrorConsumer implements c_2 {
  private final SpecialPresenter presenter;

  private GeoErrorConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static c_2 create(SpecialPresenter presenter) {
    return new GeoErrorConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onGeoError((Throwable) o);
  }
}
