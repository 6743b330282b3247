/*
 * Creates a new RemoteRepository on each get call, passing it the MainApi that the provider
 * returns at that moment.
 */
package com.bravevel.passenger.data.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.bravevel.passenger.api.MainApi;

public final class RemoteRepositoryFactory implements Factory<RemoteRepository> {
  private final Provider<MainApi> apiProvider;

  public RemoteRepositoryFactory(Provider<MainApi> apiProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails inside get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteRepository get() {
    return new RemoteRepository(
        apiProvider.get());
  }

  public static Factory<RemoteRepository> create(Provider<MainApi> apiProvider) {
    return new RemoteRepositoryFactory(apiProvider);
  }
}
