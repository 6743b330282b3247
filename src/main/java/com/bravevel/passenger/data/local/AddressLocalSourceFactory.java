/*
 * Dagger factory for AddressLocalSource: get() takes a PreferenceHelper from the provider, passes
 * it to the constructor, then runs the members injector, which sets prefs on the new object a
 * second time. Each get() call builds a new instance.
 */
package com.bravevel.passenger.data.local;

import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressLocalSourceFactory implements Factory<AddressLocalSource> {
  private final MembersInjector<AddressLocalSource> sourceProvider;
  private final Provider<PreferenceHelper> prefsProvider;

  public AddressLocalSourceFactory(MembersInjector<AddressLocalSource> sourceProvider, Provider<PreferenceHelper> prefsProvider) {  
    // These asserts run only when JVM assertions are enabled.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;  
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;  
  }

  @Override
  public AddressLocalSource get() {
    // Injection runs after construction, so the field write replaces the constructor's prefs
    // value.
    return MembersInjectors.injectMembers(
    		sourceProvider,
        new AddressLocalSource(prefsProvider.get()));  
  }


  public static Factory<AddressLocalSource> create(MembersInjector<AddressLocalSource> sourceProvider, Provider<PreferenceHelper> prefsProvider) {
    return new AddressLocalSourceFactory(sourceProvider, prefsProvider);
  }
}
