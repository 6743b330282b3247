/*
 * Builds SelectAddressPresenter instances for the dependency graph. Each get fetches the location,
 * passenger and address repositories and the view from their providers, passes them to the
 * presenter's constructor in that order, then runs the members injector on the new object before
 * returning it. Nothing is cached, so two calls produce two presenters.
 */
package com.bravevel.passenger.module.selectaddress;

import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.user.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectAddressPresenterFactory implements Factory<SelectAddressPresenter> {
  private final MembersInjector<SelectAddressPresenter> presenterMembersInjector;

  private final Provider<AmapLocationRepository> localRepositoryProvider;

  private final Provider<PassengerRepository> remoteRepositoryProvider;

  private final Provider<AddressRepository> cacheRepositoryProvider;

  private final Provider<SelectAddressContract.SelectAddressView> viewProvider;

  public SelectAddressPresenterFactory(
      MembersInjector<SelectAddressPresenter> presenterMembersInjector,
      Provider<AmapLocationRepository> localRepositoryProvider,
      Provider<PassengerRepository> remoteRepositoryProvider,
      Provider<AddressRepository> cacheRepositoryProvider,
      Provider<SelectAddressContract.SelectAddressView> viewProvider) {
    // These null checks take effect only when assertions are enabled. Otherwise the providers are
    // first used in get, where a null one throws.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
    assert remoteRepositoryProvider != null;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectAddressPresenter get() {
    // MembersInjectors.injectMembers applies the injector and returns the same instance, so field
    // injection has finished before any caller sees the presenter.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new SelectAddressPresenter(
            localRepositoryProvider.get(),
            remoteRepositoryProvider.get(),
            cacheRepositoryProvider.get(),
            viewProvider.get()));
  }

  /**
   * Static form of the constructor, used when wiring the component. The arguments must keep this
   * order to match the constructor's parameters.
   */
  public static Factory<SelectAddressPresenter> create(
      MembersInjector<SelectAddressPresenter> presenterMembersInjector,
      Provider<AmapLocationRepository> localRepositoryProvider,
      Provider<PassengerRepository> remoteRepositoryProvider,
      Provider<AddressRepository> cacheRepositoryProvider,
      Provider<SelectAddressContract.SelectAddressView> viewProvider) {
    return new SelectAddressPresenterFactory(
        presenterMembersInjector,
        localRepositoryProvider,
        remoteRepositoryProvider,
        cacheRepositoryProvider,
        viewProvider);
  }
}
