/*
 * Copies a presenter and a preference cache from two providers into HomeControlsFragment's
 * injected fields. The component builds one instance through create, and the static helpers each
 * set a single field.
 */
package com.bravevel.passenger.module.home.controls;

import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeControlsFragmentMembersInjector implements MembersInjector<HomeControlsFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<PreferenceHelper> cacheProvider;

  public HomeControlsFragmentMembersInjector(Provider<HomePresenter> presenterProvider, Provider<PreferenceHelper> cacheProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<HomeControlsFragment> create(Provider<HomePresenter> presenterProvider, Provider<PreferenceHelper> cacheProvider) {  
      return new HomeControlsFragmentMembersInjector(presenterProvider, cacheProvider);
  }

  @Override
  public void injectMembers(HomeControlsFragment instance) {  
    // A null fragment fails fast with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, so re-injection replaces the presenter and cache the
    // fragment held.
    instance.presenter = presenterProvider.get();
    instance.cache = cacheProvider.get();
  }

  /**
   * Sets only presenter; cache keeps its current value.
   */
  public static void injectPresenter(HomeControlsFragment instance, Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectCache(HomeControlsFragment instance, Provider<PreferenceHelper> cacheProvider) {
    instance.cache = cacheProvider.get();
  }
}
