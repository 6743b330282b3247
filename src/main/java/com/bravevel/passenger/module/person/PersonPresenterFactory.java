/*
 * Dagger factory for PersonPresenterImpl. Each get builds a new presenter from a view and a
 * repository taken from their providers. It then runs the members injector on that presenter
 * before returning it.
 */
package com.bravevel.passenger.module.person;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.bravevel.passenger.data.user.PassengerRepository;

public final class PersonPresenterFactory implements Factory {
  private final MembersInjector<PersonPresenterImpl> presenterImplMembersInjector;
  private final javax.inject.Provider<PersonContract.PersonView> viewProvider;
  private final javax.inject.Provider<PassengerRepository> repositoryProvider;

  public PersonPresenterFactory(
      MembersInjector<PersonPresenterImpl> presenterImplMembersInjector,
      javax.inject.Provider<PersonContract.PersonView> viewProvider,
      javax.inject.Provider<PassengerRepository> repositoryProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, in get.
    assert presenterImplMembersInjector != null;
    this.presenterImplMembersInjector = presenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonPresenterImpl get() {  
    // Constructor injection comes first and field injection second, so injected fields are still
    // unset while the constructor runs. MembersInjectors.injectMembers returns the same instance
    // it was given.
    return MembersInjectors.injectMembers(
        presenterImplMembersInjector, new PersonPresenterImpl(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<PersonPresenterImpl> create(
      MembersInjector<PersonPresenterImpl> presenterImplMembersInjector,
      javax.inject.Provider<PersonContract.PersonView> viewProvider,
      javax.inject.Provider<PassengerRepository> repositoryProvider) {  
    return new PersonPresenterFactory(presenterImplMembersInjector, viewProvider, repositoryProvider);
  }
}
