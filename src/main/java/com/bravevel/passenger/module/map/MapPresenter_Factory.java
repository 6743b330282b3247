package com.bravevel.passenger.module.map;

import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.user.PassengerRepository;

/**
 * Builds a new MapPresenter on every get(), resolving all four constructor dependencies at that
 * moment.
 */
public final class MapPresenter_Factory implements a.a.e_2<MapPresenter> {
  private final a.e_2<MapPresenter> presenterMembersInjector;
  private final b.a.c_2<MapContract.View2> viewProvider;
  private final b.a.c_2<AddressRepository> appDataProvider;
  private final b.a.c_2<PassengerRepository> userDataProvider;
  private final b.a.c_2<AmapLocationRepository> orderDataProvider;

  public MapPresenter_Factory(
      a.e_2<MapPresenter> presenterMembersInjector,
      b.a.c_2<MapContract.View2> viewProvider,
      b.a.c_2<AddressRepository> appDataProvider,
      b.a.c_2<PassengerRepository> userDataProvider,
      b.a.c_2<AmapLocationRepository> orderDataProvider) {
    // The asserts only run when assertions are enabled. Otherwise a null provider surfaces later,
    // at get().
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
    // Constructor arguments are resolved in the order view, address, passenger, location. The
    // presenter's members injector is passed alongside the new instance.
    return 
        a.a.i.a(
            presenterMembersInjector,
            new MapPresenter(
                viewProvider.get(),
                appDataProvider.get(),
                userDataProvider.get(),
                orderDataProvider.get()));
  }

  public static a.a.e_2<MapPresenter> create(
      a.e_2<MapPresenter> presenterMembersInjector,
      b.a.c_2<MapContract.View2> viewProvider,
      b.a.c_2<AddressRepository> appDataProvider,
      b.a.c_2<PassengerRepository> userDataProvider,
      b.a.c_2<AmapLocationRepository> orderDataProvider) {
    return new MapPresenter_Factory(
        presenterMembersInjector,
        viewProvider,
        appDataProvider,
        userDataProvider,
        orderDataProvider);
  }
}
