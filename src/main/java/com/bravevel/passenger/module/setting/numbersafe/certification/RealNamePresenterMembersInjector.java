/*
 * Fills the dependencies of a RealNamePresenterImpl that are not constructor arguments. It runs
 * after the presenter factory has constructed the object. A null instance is rejected with a
 * NullPointerException before anything is injected.
 */
package com.bravevel.passenger.module.setting.numbersafe.certification;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class RealNamePresenterMembersInjector implements MembersInjector<RealNamePresenterImpl> {
  private final Provider<PreferenceHelper> helperProvider;

  public RealNamePresenterMembersInjector(Provider<PreferenceHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(RealNamePresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands the work to the shared UtilsMembersInjector helper, so the field that receives the
    // PreferenceHelper is decided there, not here.
    UtilsMembersInjector.injectTokenStore(instance, helperProvider);
  }

  public static MembersInjector<RealNamePresenterImpl> create(
      Provider<PreferenceHelper> helperProvider) {
    return new RealNamePresenterMembersInjector(helperProvider);
  }
}
