/*
 * Injects a SelectCityPresenter's members by handing it, along with the stored PreferenceHelper
 * provider, to UtilsMembersInjector.injectTokenStore.
 */
package com.bravevel.passenger.module.selectcity;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityMembersInjector implements
    MembersInjector<SelectCityPresenter> {
  private final Provider<PreferenceHelper> userProvider;
  
  public SelectCityMembersInjector(
      Provider<PreferenceHelper> userProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored as is.
    assert userProvider != null;
    this.userProvider = userProvider;
  }
  
  @Override
  public void injectMembers(SelectCityPresenter instance) {
    // A null presenter is rejected here with a NullPointerException before the provider is passed
    // on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, userProvider);
  }
  
  public static MembersInjector<SelectCityPresenter> create(
      Provider<PreferenceHelper> userProvider) {    return new SelectCityMembersInjector(userProvider);
  }
}
