/*
 * Enum factory whose get builds a new CarMapPresenter on every call; create returns the single
 * INSTANCE.
 */
package com.bravevel.passenger.data.map;

import dagger.internal.Factory;

public enum CarMapPresenterFactory implements Factory<CarMapPresenter> {
  INSTANCE;

  @Override
  public CarMapPresenter get() {
    return new CarMapPresenter();
  }

  public static Factory<CarMapPresenter> create() {
    return INSTANCE;
  }
}
