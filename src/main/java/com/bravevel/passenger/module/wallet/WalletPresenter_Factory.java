/*
 * Creates WalletPresenter instances by taking the view and repository from their providers, then
 * running the presenter's members injector on each new object.
 */
package com.bravevel.passenger.module.wallet;

import com.bravevel.passenger.data.user.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> presenterMembersInjector;

  private final Provider<WalletContract.View2> viewProvider;

  private final Provider<PassengerRepository> dataSourceProvider;

  public WalletPresenter_Factory(
      MembersInjector<WalletPresenter> presenterMembersInjector,
      Provider<WalletContract.View2> viewProvider,
      Provider<PassengerRepository> dataSourceProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WalletPresenter get() {
    return newPresenter();
  }

  public WalletPresenter newPresenter() {
    // The constructor runs first, then injectMembers sets the token store, so that value is not
    // yet available inside the constructor.
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new WalletPresenter(viewProvider.get(), dataSourceProvider.get()));
  }

  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> presenterMembersInjector,
      Provider<WalletContract.View2> viewProvider,
      Provider<PassengerRepository> dataSourceProvider) {
    return new WalletPresenter_Factory(presenterMembersInjector, viewProvider, dataSourceProvider);
  }
}
