/*
 * Fills the package-private utils field of a StubRepository with a value from the PreferenceHelper
 * provider, calling the provider once per injection.
 */
package com.bravevel.passenger.data.repository.local;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.bravevel.utils.PreferenceHelper;

public final class StubRepositoryMembersInjector implements MembersInjector<StubRepository> {
  private final Provider<PreferenceHelper> utilsProvider;

  public StubRepositoryMembersInjector(Provider<PreferenceHelper> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<StubRepository> create(Provider<PreferenceHelper> utilsProvider) {
    return new StubRepositoryMembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(StubRepository instance) {
    // The instance method rejects null with an explicit exception; the static variant below has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.utils = utilsProvider.get();
  }

  public static void injectMembers(StubRepository instance, Provider<PreferenceHelper> utilsProvider) {
    // Assigns from the provider passed in, not from the one held by an injector object.
    instance.utils = utilsProvider.get();
  }
}
