/*
 * Fills a MapFragment's presenter, locationSource and prefs fields from three providers.
 * injectMembers sets all three in one pass, and each static inject method sets one field from the
 * provider it is given. Every call pulls a fresh value from its provider, so with the component's
 * presenter factory each injection builds a new MapPresenter.
 */
package com.bravevel.passenger.module.map;

import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.utils.PreferenceHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapPresenter> presenterProvider;
  private final Provider<AmapLocationRepository> orderDataProvider;
  private final Provider<PreferenceHelper> utilsProvider;

  public MapFragment_MembersInjector(
      Provider<MapPresenter> presenterProvider,
      Provider<AmapLocationRepository> orderDataProvider,
      Provider<PreferenceHelper> utilsProvider) {
    // These assertions only check the providers when the JVM runs with assertions enabled;
    // otherwise a null provider fails later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert orderDataProvider != null;
    this.orderDataProvider = orderDataProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<MapPresenter> presenterProvider,
      Provider<AmapLocationRepository> orderDataProvider,
      Provider<PreferenceHelper> utilsProvider) {
    return new MapFragment_MembersInjector(
        presenterProvider, orderDataProvider, utilsProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // A null fragment fails fast with NullPointerException before any provider is called, so no
    // dependency is built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.locationSource = orderDataProvider.get();
    instance.prefs = utilsProvider.get();
  }

  public static void injectPresenter(MapFragment instance, Provider<MapPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectOrderData(MapFragment instance, Provider<AmapLocationRepository> orderDataProvider) {
    instance.locationSource = orderDataProvider.get();
  }

  public static void injectUtils(MapFragment instance, Provider<PreferenceHelper> utilsProvider) {
    instance.prefs = utilsProvider.get();
  }
}
