/*
 * Factory for PhonePresenter. Each get() takes a repository and a view from their providers,
 * constructs a new presenter with them, runs the members injector on it and returns it. Nothing is
 * cached, so every call yields a separate presenter whose fields are filled after construction.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone;

import com.bravevel.passenger.data.user.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterProvider implements Factory<PhonePresenter> {
  private final MembersInjector<PhonePresenter> membersInjector;
  private final Provider<PassengerRepository> repositoryProvider;
  private final Provider<SetNewPhoneContract.View2> viewProvider;

  public PresenterProvider(
      MembersInjector<PhonePresenter> membersInjector,
      Provider<PassengerRepository> repositoryProvider,
      Provider<SetNewPhoneContract.View2> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PhonePresenter get() {
    // Construction comes first because field injection needs an existing object. The providers are
    // asked again on each call, so the repository and view are whatever they return at that
    // moment.
    return MembersInjectors
        .injectMembers(
            membersInjector,
            new PhonePresenter(repositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<PhonePresenter> create(
      MembersInjector<PhonePresenter> membersInjector,
      Provider<PassengerRepository> repositoryProvider,
      Provider<SetNewPhoneContract.View2> viewProvider) {
    return new PresenterProvider(membersInjector, repositoryProvider, viewProvider);
  }
}
