/*
 * Builds a CodePresenter on each get() call. It takes a repository and a view from their
 * providers, passes both to the constructor, then applies the presenter's members injector before
 * returning the object. The constructor asserts that all three providers are non-null, and create
 * is the static way to obtain the factory.
 */
package com.bravevel.passenger.module.setting.numbersafe.code;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.bravevel.passenger.data.user.PassengerRepository;

public final class CodePresenterFactory implements Factory<CodePresenter> {
  private final MembersInjector<CodePresenter> membersInjector;

  private final Provider<PassengerRepository> repositoryProvider;

  private final Provider<CodeContract.View2> viewProvider;

  public CodePresenterFactory(
      MembersInjector<CodePresenter> membersInjector,
      Provider<PassengerRepository> repositoryProvider,
      Provider<CodeContract.View2> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CodePresenter get() {
    // Constructor arguments are resolved first and field injection runs second. No instance is
    // cached, so repeated calls yield distinct presenters.
    return MembersInjectors.injectMembers(
        membersInjector, new CodePresenter(repositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<CodePresenter> create(
      MembersInjector<CodePresenter> membersInjector,
      Provider<PassengerRepository> repositoryProvider,
      Provider<CodeContract.View2> viewProvider) {
    return new CodePresenterFactory(membersInjector, repositoryProvider, viewProvider);
  }
}
