/*
 * Injects fields into a CarTypeItemAdapter; the injector is created directly or through create().
 * Each injectMembers call rejects null, then takes one DataManager from the provider.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.repository.DataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills CarTypeItemAdapter.dataManager from the given provider.
 */
public final class CarTypeItemAdapter_MembersInjector implements MembersInjector<CarTypeItemAdapter> {
  private final Provider<DataManager> dataManagerProvider;

  public CarTypeItemAdapter_MembersInjector(Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CarTypeItemAdapter> create(Provider<DataManager> dataManagerProvider) {
      return new CarTypeItemAdapter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(CarTypeItemAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so two adapters share a DataManager only if the
    // provider returns the same one.
    instance.dataManager = dataManagerProvider.get();
  }
}
