/*
 * Dagger factory that builds a new UserLocalSource on each get call, taking a preference store
 * from the injected provider at that moment.
 */
package com.bravevel.passenger.data.local2;

import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocalSourceFactory implements Factory<UserLocalSource> {
  private final Provider<PreferenceHelper> localCacheProvider;

  public UserLocalSourceFactory(Provider<PreferenceHelper> localCacheProvider) {  
    // This check runs only with assertions enabled; without them a null provider fails later,
    // inside get.
    assert localCacheProvider != null;
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public UserLocalSource get() {  
    return new UserLocalSource(localCacheProvider.get());  
  }

  public static Factory<UserLocalSource> create(Provider<PreferenceHelper> localCacheProvider) {  
    return new UserLocalSourceFactory(localCacheProvider);
  }
}
