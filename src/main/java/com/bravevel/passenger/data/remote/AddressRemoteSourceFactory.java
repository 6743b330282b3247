/*
 * Dagger factory for AddressRemoteSource: each get() takes a MainApi from the provider and
 * constructs a new instance. No members injector is used, because the class has no injected
 * fields.
 */
package com.bravevel.passenger.data.remote;

import com.bravevel.passenger.api.MainApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRemoteSourceFactory implements Factory<AddressRemoteSource> {
  private final Provider<MainApi> apiProvider;

  public AddressRemoteSourceFactory(Provider<MainApi> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;  
  }

  @Override
  public AddressRemoteSource get() {
    return new AddressRemoteSource(apiProvider.get());  
  }


  public static Factory<AddressRemoteSource> create(Provider<MainApi> apiProvider) {
    return new AddressRemoteSourceFactory(apiProvider);
  }
}
