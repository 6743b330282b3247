/*
 * Builds LoginPresenter instances for Dagger: get() asks each provider for a view and a
 * repository, constructs a new presenter with them, then runs the members injector on it before
 * returning it. Every call therefore yields a fresh, member-injected presenter.
 */
package com.bravevel.passenger.module.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.bravevel.passenger.data.user.PassengerRepository;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<LoginContract.View2> viewProvider;

  private final Provider<PassengerRepository> repositoryProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.View2> viewProvider,
      Provider<PassengerRepository> repositoryProvider) {
    // These asserts check for null only when the runtime has assertions enabled; otherwise a null
    // provider fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.View2> viewProvider,
      Provider<PassengerRepository> repositoryProvider) {
    return new LoginPresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
