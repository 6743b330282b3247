/*
 * Builds a MapPresenter on each get. It pulls one value from each of the four constructor
 * providers, constructs the presenter, and runs the members injector on it before returning it.
 * Nothing is cached, so two gets return two distinct presenters, each holding the provider values
 * current at that call.
 */
package com.bravevel.passenger.module.map;

import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final MembersInjector<MapPresenter> presenterMembersInjector;
  private final Provider<MapContract.View2> viewProvider;
  private final Provider<AddressRepository> appDataProvider;
  private final Provider<PassengerRepository> userDataProvider;
  private final Provider<AmapLocationRepository> orderDataProvider;

  public MapPresenter_Factory(
      MembersInjector<MapPresenter> presenterMembersInjector,
      Provider<MapContract.View2> viewProvider,
      Provider<AddressRepository> appDataProvider,
      Provider<PassengerRepository> userDataProvider,
      Provider<AmapLocationRepository> orderDataProvider) {
    // These assertions only run with assertions enabled; without them a null provider is stored
    // and fails later, inside get.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert appDataProvider != null;
    this.appDataProvider = appDataProvider;
    assert userDataProvider != null;
    this.userDataProvider = userDataProvider;
    assert orderDataProvider != null;
    this.orderDataProvider = orderDataProvider;
  }

  @Override
  public MapPresenter get() {
    // Constructor arguments come first and member injection second, so the preference helper is
    // not yet set while the MapPresenter constructor runs.
    return 
        MembersInjectors.injectMembers(
            presenterMembersInjector,
            new MapPresenter(
                viewProvider.get(),
                appDataProvider.get(),
                userDataProvider.get(),
                orderDataProvider.get()));
  }

  /**
   * DaggerMapComponent obtains this factory through create, which just forwards to the
   * constructor.
   */
  public static Factory<MapPresenter> create(
      MembersInjector<MapPresenter> presenterMembersInjector,
      Provider<MapContract.View2> viewProvider,
      Provider<AddressRepository> appDataProvider,
      Provider<PassengerRepository> userDataProvider,
      Provider<AmapLocationRepository> orderDataProvider) {
    return new MapPresenter_Factory(
        presenterMembersInjector,
        viewProvider,
        appDataProvider,
        userDataProvider,
        orderDataProvider);
  }
}
