/*
 * Builds a new ActCenterPresenter on each get. It takes a view and a repository from their
 * providers, calls the constructor, then runs the members injector on the result before returning
 * it. Nothing is cached, so two get calls return two separate presenters sharing whatever those
 * providers return.
 */
package com.bravevel.passenger.module.activitycenter;

import com.bravevel.passenger.data.wallet.WalletRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActCenterPresenterFactory implements Factory<ActCenterPresenter> {
  private final MembersInjector<ActCenterPresenter> membersInjector;

  private final Provider<ActCenterContract.ActCenterViewContract> viewProvider;

  private final Provider<WalletRepository> repositoryProvider;

  public ActCenterPresenterFactory(
      MembersInjector<ActCenterPresenter> membersInjector,
      Provider<ActCenterContract.ActCenterViewContract> viewProvider,
      Provider<WalletRepository> repositoryProvider) {
    // These asserts run only with assertions enabled; without them, a null provider fails only
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActCenterPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ActCenterPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<ActCenterPresenter> create(
      MembersInjector<ActCenterPresenter> membersInjector,
      Provider<ActCenterContract.ActCenterViewContract> viewProvider,
      Provider<WalletRepository> repositoryProvider) {
    return new ActCenterPresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
