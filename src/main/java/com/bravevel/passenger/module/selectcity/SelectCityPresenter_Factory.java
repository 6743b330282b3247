/*
 * Creates SelectCityPresenter instances on demand from four dependencies; nothing is cached, so
 * every get builds a new presenter.
 */
package com.bravevel.passenger.module.selectcity;

import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.repository.CompositeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCityPresenter_Factory implements Factory<SelectCityPresenter> {
  private final MembersInjector<SelectCityPresenter> membersInjector;

  private final Provider<AddressRepository> dataManagerProvider;

  private final Provider<SelectCityContract.View> viewProvider;

  private final Provider<CompositeRepository> localRepositoryProvider;

  public SelectCityPresenter_Factory(
      MembersInjector<SelectCityPresenter> membersInjector,
      Provider<AddressRepository> dataManagerProvider,
      Provider<SelectCityContract.View> viewProvider,
      Provider<CompositeRepository> localRepositoryProvider) {
    // The asserts check for null only when assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public SelectCityPresenter get() {
    // The constructor runs first with fresh values from each provider. The members injector then
    // fills any injected fields of the new presenter, which is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SelectCityPresenter(
          dataManagerProvider.get(), viewProvider.get(), localRepositoryProvider.get()));
  }

  /**
   * Static entry point used when wiring the component; it does no more than the constructor.
   */
  public static Factory<SelectCityPresenter> create(
      MembersInjector<SelectCityPresenter> membersInjector,
      Provider<AddressRepository> dataManagerProvider,
      Provider<SelectCityContract.View> viewProvider,
      Provider<CompositeRepository> localRepositoryProvider) {
    return new SelectCityPresenter_Factory(
        membersInjector, dataManagerProvider, viewProvider, localRepositoryProvider);
  }
}
