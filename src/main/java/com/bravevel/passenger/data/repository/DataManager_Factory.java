/*
 * Each get() builds a new DataManager. As a single-value enum, INSTANCE is the only factory object
 * that create() hands out.
 */
package com.bravevel.passenger.data.repository;

import dagger.internal.Factory;

public enum DataManager_Factory implements Factory<DataManager> {
  INSTANCE;

  @Override
  public DataManager get() {
    return new DataManager();
  }

  public static Factory<DataManager> create() {
    return INSTANCE;
  }
}
