/*
 * Dagger members injector that sets the prefs field of an AddressLocalSource from a provider.
 * injectMembers throws NullPointerException for a null instance, while the static injectPrefs has
 * no null check. Both assign whatever the provider returns.
 */
package com.bravevel.passenger.data.local;

import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressLocalSourceMembersInjector implements MembersInjector<AddressLocalSource> {
  private final Provider<PreferenceHelper> prefsProvider;

  public AddressLocalSourceMembersInjector(Provider<PreferenceHelper> prefsProvider) {  
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;  
  }

  public static MembersInjector<AddressLocalSource> create(Provider<PreferenceHelper> prefsProvider) {
    return new AddressLocalSourceMembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AddressLocalSource instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.prefs = prefsProvider.get();
  }

  public static void injectPrefs(AddressLocalSource instance, Provider<PreferenceHelper> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}
