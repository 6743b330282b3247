/*
 * Builds a new CompositeRepository on each get call from one StubRepository and one
 * RemoteRepository, drawn from the two providers held since construction.
 */
package com.bravevel.passenger.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.bravevel.passenger.data.repository.local.StubRepository;
import com.bravevel.passenger.data.repository.remote.RemoteRepository;

public final class CompositeRepositoryFactory implements Factory<CompositeRepository> {
  private final Provider<StubRepository> stubRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public CompositeRepositoryFactory(Provider<StubRepository> stubRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    // Java assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails only when get dereferences it.
    assert stubRepositoryProvider != null;
    this.stubRepositoryProvider = stubRepositoryProvider;
    assert remoteRepositoryProvider != null;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public CompositeRepository get() {
    // The stub provider is called before the remote one, matching the constructor's parameter
    // order.
    return new CompositeRepository(
        stubRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static Factory<CompositeRepository> create(Provider<StubRepository> stubRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new CompositeRepositoryFactory(stubRepositoryProvider, remoteRepositoryProvider);
  }
}
