/*
 * Implements Dagger's MembersInjector for DriverDetailPresenterImpl by holding a PreferenceHelper
 * provider and, in injectMembers, passing the instance and that provider to
 * UtilsMembersInjector.injectTokenStore, which does the field assignment.
 */
package com.bravevel.passenger.module.driverdetail;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverDetailMembersInjector
        implements MembersInjector<DriverDetailPresenterImpl> {
  private final Provider<PreferenceHelper> utilsProvider;

  public DriverDetailMembersInjector(Provider<PreferenceHelper> utilsProvider) {

    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored unchecked.
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<DriverDetailPresenterImpl> create(Provider<PreferenceHelper> utilsProvider) {
    return new DriverDetailMembersInjector(
            utilsProvider);
  }

  @Override
  public void injectMembers(DriverDetailPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }
}
