/*
 * Builds a HomePresenter each time get() is called. It asks each of the seven providers for one
 * value and passes them to the HomePresenter constructor in a fixed order. It then hands the new
 * object to the members injector, so field injection runs after construction and before the
 * presenter is returned. The static create method only wraps the constructor, so callers may build
 * the factory either way.
 */
package com.bravevel.passenger.module.home.controls;

import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.network.NetworkMonitor;
import com.bravevel.passenger.data.repository.CompositeRepository;
import com.bravevel.passenger.data.user.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * get() runs this after construction to fill the presenter's injected fields; without it, get()
   * would return a presenter that skipped field injection.
   */
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;
  private final Provider<HomeControlsContract.View2> viewProvider;
  /**
   * Several provider names differ from their types, such as orderManager for HomeUIManager and
   * userRepository for PassengerRepository. The position in the constructor call, not the name,
   * decides which HomePresenter parameter each one fills.
   */
  private final Provider<HomeUIManager> orderManagerProvider;
  private final Provider<PassengerRepository> userRepositoryProvider;
  private final Provider<NetworkMonitor> networkMonitorProvider;
  private final Provider<BusinessEntityCache> businessCacheProvider;
  private final Provider<CompositeRepository> compositeRepositoryProvider;
  private final Provider<AmapLocationRepository> locationRepositoryProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeControlsContract.View2> viewProvider,
      Provider<HomeUIManager> orderManagerProvider,
      Provider<PassengerRepository> userRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<BusinessEntityCache> businessCacheProvider,
      Provider<CompositeRepository> compositeRepositoryProvider,
      Provider<AmapLocationRepository> locationRepositoryProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, when get() calls it.
    assert homePresenterMembersInjector != null;
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert orderManagerProvider != null;
    this.orderManagerProvider = orderManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert networkMonitorProvider != null;
    this.networkMonitorProvider = networkMonitorProvider;
    assert businessCacheProvider != null;
    this.businessCacheProvider = businessCacheProvider;
    assert compositeRepositoryProvider != null;
    this.compositeRepositoryProvider = compositeRepositoryProvider;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public HomePresenter get() {
    // Every call builds a new HomePresenter and asks each provider once. Java evaluates the
    // arguments left to right, so the view provider is asked first and the location repository
    // last. Whether two presenters share a dependency depends on what the providers return.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(
            viewProvider.get(),
            orderManagerProvider.get(),
            userRepositoryProvider.get(),
            networkMonitorProvider.get(),
            businessCacheProvider.get(),
            compositeRepositoryProvider.get(),
            locationRepositoryProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeControlsContract.View2> viewProvider,
      Provider<HomeUIManager> orderManagerProvider,
      Provider<PassengerRepository> userRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<BusinessEntityCache> businessCacheProvider,
      Provider<CompositeRepository> compositeRepositoryProvider,
      Provider<AmapLocationRepository> locationRepositoryProvider) {
    return new HomePresenter_Factory(
        homePresenterMembersInjector,
        viewProvider,
        orderManagerProvider,
        userRepositoryProvider,
        networkMonitorProvider,
        businessCacheProvider,
        compositeRepositoryProvider,
        locationRepositoryProvider);
  }
}
