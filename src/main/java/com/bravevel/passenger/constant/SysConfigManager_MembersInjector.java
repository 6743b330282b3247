/*
 * Fills SysConfigManager's package-private preferences field from a provider, since its private
 * constructor leaves field injection as the only route. Each call asks the provider again.
 */
package com.bravevel.passenger.constant;

import com.bravevel.utils.PreferenceHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SysConfigManager_MembersInjector implements MembersInjector<SysConfigManager> {
  private final Provider<PreferenceHelper> preferencesProvider;

  public SysConfigManager_MembersInjector(Provider<PreferenceHelper> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SysConfigManager> create(Provider<PreferenceHelper> preferencesProvider) {
    return new SysConfigManager_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SysConfigManager instance) {
    // A null target fails here with a clear message; the static injectPreferences skips this check
    // and would fail on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }

  public static void injectPreferences(SysConfigManager instance, Provider<PreferenceHelper> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
