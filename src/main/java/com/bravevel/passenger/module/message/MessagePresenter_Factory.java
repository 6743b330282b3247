/*
 * Creates a new MessagePresenter on every get. It pulls the view and WalletRepository from their
 * providers, calls the constructor, and then runs presenterInjector on the new object through
 * MembersInjectors.injectMembers before returning it. The constructor's non-null asserts only fire
 * when Java assertions are enabled. With DaggerMessageComponent's wiring, the returned presenter
 * has both constructor inputs and its PreferenceHelper member set.
 */
package com.bravevel.passenger.module.message;

import com.bravevel.passenger.data.wallet.WalletRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> presenterInjector;

  private final Provider<MessageContract.View2> viewProvider;

  private final Provider<WalletRepository> repositoryProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> presenterInjector,
      Provider<MessageContract.View2> viewProvider,
      Provider<WalletRepository> repositoryProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessagePresenter get() {
    return MembersInjectors.injectMembers(
        presenterInjector, new MessagePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> presenterInjector,
      Provider<MessageContract.View2> viewProvider,
      Provider<WalletRepository> repositoryProvider) {
    return new MessagePresenter_Factory(presenterInjector, viewProvider, repositoryProvider);
  }
}
