/*
 * Creates MessageDetailPresenter instances. Each get pulls the view and the repository from their
 * providers, calls the constructor, then passes the new object to the members injector so its
 * inherited injected member is filled. Nothing is cached, so two get calls yield two separate
 * presenters.
 */
package com.bravevel.passenger.module.message.messagedetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.bravevel.passenger.data.wallet.WalletRepository;

public final class MessageDetailPresenter_Factory
    implements Factory<MessageDetailPresenter> {
  private final MembersInjector<MessageDetailPresenter> presenterInjector;

  private final Provider<MessageDetailContract.View2> viewProvider;

  private final Provider<WalletRepository> repositoryProvider;

  public MessageDetailPresenter_Factory(
      MembersInjector<MessageDetailPresenter> presenterInjector,
      Provider<MessageDetailContract.View2> viewProvider,
      Provider<WalletRepository> repositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces only
    // at the first get.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    // Constructor injection comes first and member injection second, because members can only be
    // injected into an object that already exists. The presenter passed in is the one returned.
    return MembersInjectors.injectMembers(
        presenterInjector,
        new MessageDetailPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<MessageDetailPresenter> create(
      MembersInjector<MessageDetailPresenter> presenterInjector,
      Provider<MessageDetailContract.View2> viewProvider,
      Provider<WalletRepository> repositoryProvider) {
    return new MessageDetailPresenter_Factory(presenterInjector, viewProvider, repositoryProvider);
  }
}
