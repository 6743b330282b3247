/*
 * Lets Dagger fill a CustomPresenter's fields after construction. It holds a PreferenceHelper
 * provider and passes it to UtilsMembersInjector.injectTokenStore for each presenter it is given.
 */
package com.bravevel.passenger.module.custom;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomPresenter_MembersInjector implements MembersInjector<CustomPresenter> {
  private final Provider<PreferenceHelper> serviceProvider;

  public CustomPresenter_MembersInjector(Provider<PreferenceHelper> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CustomPresenter> create(Provider<PreferenceHelper> serviceProvider) {
    return new CustomPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CustomPresenter instance) {
    // A null instance fails at once here, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, serviceProvider);
  }
}
