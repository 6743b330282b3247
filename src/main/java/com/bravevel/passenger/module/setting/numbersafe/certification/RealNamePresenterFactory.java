/*
 * Builds a RealNamePresenterImpl each time get() is called. It pulls a repository and a view from
 * their providers, passes both to the constructor, then runs the members injector on the new
 * object before returning it. The component obtains this factory through create, and the
 * constructor asserts that all three providers are non-null.
 */
package com.bravevel.passenger.module.setting.numbersafe.certification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.bravevel.passenger.data.user.PassengerRepository;

public final class RealNamePresenterFactory implements Factory<RealNamePresenterImpl> {
  private final MembersInjector<RealNamePresenterImpl> membersInjector;

  private final Provider<PassengerRepository> repositoryProvider;

  private final Provider<RealNameContract.RealNameView> viewProvider;

  public RealNamePresenterFactory(
      MembersInjector<RealNamePresenterImpl> membersInjector,
      Provider<PassengerRepository> repositoryProvider,
      Provider<RealNameContract.RealNameView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public RealNamePresenterImpl get() {
    // The constructor dependencies are filled first and the field dependencies second. Nothing is
    // cached here, so every get() returns a separate presenter instance.
    return MembersInjectors.injectMembers(
        membersInjector, new RealNamePresenterImpl(repositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<RealNamePresenterImpl> create(
      MembersInjector<RealNamePresenterImpl> membersInjector,
      Provider<PassengerRepository> repositoryProvider,
      Provider<RealNameContract.RealNameView> viewProvider) {
    return new RealNamePresenterFactory(membersInjector, repositoryProvider, viewProvider);
  }
}
