/*
 * Builds BusinessEntityCache instances for Dagger: it keeps the two providers, and each get() asks
 * them for a PreferenceHelper and a CompositeRepository and calls the constructor. get() itself
 * never reuses an instance; every call constructs a new cache.
 */
package com.bravevel.passenger.constant;

import com.bravevel.passenger.data.repository.CompositeRepository;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BusinessEntityCacheFactory implements Factory<BusinessEntityCache> {
  private final Provider<PreferenceHelper> preferencesProvider;

  private final Provider<CompositeRepository> repositoryProvider;

  public BusinessEntityCacheFactory(Provider<PreferenceHelper> preferencesProvider,
      Provider<CompositeRepository> repositoryProvider) {
    // assert only runs when assertions are enabled; otherwise a null provider surfaces later, at
    // get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusinessEntityCache get() {
    return new BusinessEntityCache(preferencesProvider.get(), repositoryProvider.get());
  }

  public static Factory<BusinessEntityCache> create(Provider<PreferenceHelper> preferencesProvider,
      Provider<CompositeRepository> repositoryProvider) {
    return new BusinessEntityCacheFactory(preferencesProvider, repositoryProvider);
  }
}
