/*
 * Wires the map screen's objects together. The builder collects a MapModule and an AppComponent,
 * initialize creates one provider per dependency, and inject gives a MapFragment its presenter,
 * location repository and preference helper. The four AppComponent-backed providers ask the parent
 * component on every get and reject a null result. presenterProvider builds a new MapPresenter on
 * every request through MapPresenter_Factory and then sets its preference helper. None of these
 * providers caches, so each injection creates a fresh presenter.
 */
package com.bravevel.passenger.module.map;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMapComponent implements MapComponent {
  private Provider<PreferenceHelper> utilsProvider;
  private MembersInjector<MapPresenter> presenterMembersInjector;
  private Provider<MapContract.View2> viewProvider;
  private Provider<AddressRepository> appDataProvider;
  private Provider<PassengerRepository> userDataProvider;
  private Provider<AmapLocationRepository> orderDataProvider;
  private Provider<MapPresenter> presenterProvider;
  private MembersInjector<MapFragment> fragmentMembersInjector;

  private DaggerMapComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
      return new Builder();
    }

  /**
   * Order matters here: utilsProvider must exist before presenterMembersInjector is created, and
   * the presenter factory takes every repository provider, so each one is assigned before anything
   * that uses it.
   */
  private void initialize(final Builder builder) {

    this.utilsProvider = new Factory() {
      // Each anonymous factory captures the AppComponent once, when initialize runs, and delegates
      // to it on every get.
      private final AppComponent commonComponent = builder.appComponent;

      @Override
      public PreferenceHelper get() {
        return provideUtils();
      }

      public PreferenceHelper provideUtils() {
        return 
            Preconditions.checkNotNull(
                commonComponent.preferenceHelper(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // Only the preference helper is set after construction; the presenter's other dependencies go
    // through its constructor.
    this.presenterMembersInjector =
        MapPresenter_MembersInjector.create(utilsProvider);

    this.viewProvider = MapModule_ProvideViewFactory.create(builder.mapModule);

    this.appDataProvider = new Factory() {
      private final AppComponent commonComponent = builder.appComponent;

      @Override
      public AddressRepository get() {
        return provideAddressData();
      }

      public AddressRepository provideAddressData() {
        return 
            Preconditions.checkNotNull(
                commonComponent.addressRepository(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.userDataProvider = new Factory() {
      private final AppComponent commonComponent = builder.appComponent;

      @Override
      public PassengerRepository get() {
        return provideUserData();
      }

      public PassengerRepository provideUserData() {
        return 
            Preconditions.checkNotNull(
                commonComponent.passengerRepository(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.orderDataProvider = new Factory() {
      private final AppComponent commonComponent = builder.appComponent;

      @Override
      public AmapLocationRepository get() {
        return provideOrderData();
      }

      public AmapLocationRepository provideOrderData() {
        return 
            Preconditions.checkNotNull(
                commonComponent.amapLocationRepository(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.presenterProvider =
        MapPresenter_Factory.create(
            presenterMembersInjector,
            viewProvider,
            appDataProvider,
            userDataProvider,
            orderDataProvider);

    // The fragment's location source reuses orderDataProvider, the same provider the presenter
    // gets, so both call the same AppComponent method for their AmapLocationRepository.
    this.fragmentMembersInjector =
        MapFragment_MembersInjector.create(
            presenterProvider,
            orderDataProvider,
            utilsProvider);
  }

  @Override
  public void inject(MapFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MapModule mapModule;
    private AppComponent appComponent;

    private Builder() {
      }

    /**
     * Both dependencies are required. For example, calling build() after only mapModule(...)
     * throws IllegalStateException naming AppComponent as the type that must be set.
     */
    public MapComponent build() {
      if (mapModule == null) {
        throw new IllegalStateException(MapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMapComponent(this);
    }

    public Builder mapModule(MapModule mapModule) {
      // Null is rejected here in the setter rather than later in build.
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
