/*
 * Dagger members injector that sets ConfigManager's preferenceHelper field from a Provider,
 * calling get() anew on each injection.
 */
package com.bravevel.passenger.util.config;

import com.bravevel.utils.PreferenceHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConfigDownloaderInjector implements MembersInjector<ConfigManager>{
  private final Provider<PreferenceHelper> provider;

  public ConfigDownloaderInjector(Provider<PreferenceHelper> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ConfigManager> create(Provider<PreferenceHelper> provider) {
    return new ConfigDownloaderInjector(provider);
  }

  @Override
  public void injectMembers(ConfigManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferenceHelper = provider.get();
  }

  /**
   * Unlike the instance method, this variant does not check for a null instance.
   */
  public static void injectMembers(ConfigManager instance, Provider<PreferenceHelper> provider) {
    instance.preferenceHelper = provider.get();
  }
}
