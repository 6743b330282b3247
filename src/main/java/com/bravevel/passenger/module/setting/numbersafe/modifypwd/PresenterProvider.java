/*
 * Factory for ModifyPasswordPresenterImpl. Each get() takes a repository and a view from their
 * providers, constructs a new presenter with them, runs the members injector on it and returns it.
 * Nothing is cached, so two calls give two separate presenters, each with its fields filled after
 * construction.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifypwd;

import com.bravevel.passenger.data.user.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterProvider implements Factory<ModifyPasswordPresenterImpl> {
  private final MembersInjector<ModifyPasswordPresenterImpl> membersInjector;

  private final Provider<PassengerRepository> repositoryProvider;

  private final Provider<ModifyPasswordContract.ModifyPasswordView> viewProvider;

  public PresenterProvider(
      MembersInjector<ModifyPasswordPresenterImpl> membersInjector,
      Provider<PassengerRepository> repositoryProvider,
      Provider<ModifyPasswordContract.ModifyPasswordView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ModifyPasswordPresenterImpl get() {
    // Constructor injection comes first and field injection second, because the members injector
    // can only work on an existing instance. The arguments follow the constructor's order,
    // repository then view.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ModifyPasswordPresenterImpl(repositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<ModifyPasswordPresenterImpl> create(
      MembersInjector<ModifyPasswordPresenterImpl> membersInjector,
      Provider<PassengerRepository> repositoryProvider,
      Provider<ModifyPasswordContract.ModifyPasswordView> viewProvider) {
    return new PresenterProvider(membersInjector, repositoryProvider, viewProvider);
  }
}
