/*
 * Runs the field-injection step for HomePresenter. It rejects a null instance, then passes the
 * presenter and the PreferenceHelper provider to UtilsMembersInjector.injectTokenStore.
 * HomePresenter_Factory runs a MembersInjector<HomePresenter> like this one after each
 * construction.
 */
package com.bravevel.passenger.module.home.controls;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<PreferenceHelper> tokenStoreProvider;

  public HomePresenter_MembersInjector(Provider<PreferenceHelper> tokenStoreProvider) {
    assert tokenStoreProvider != null;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<PreferenceHelper> tokenStoreProvider) {
    return new HomePresenter_MembersInjector(tokenStoreProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Null is refused with an explicit NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, tokenStoreProvider);
  }
}
