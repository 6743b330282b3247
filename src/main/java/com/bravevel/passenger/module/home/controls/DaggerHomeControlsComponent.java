/*
 * Assembles the home-controls dependency graph. A Builder collects an AppComponent and a
 * HomeControlsModule, initialize wires providers that read app-wide objects from the AppComponent
 * and the view from the module, and inject gives a fragment its presenter and preference cache.
 * The provider fields are filled once, in a fixed order, during construction and are only read
 * after that. Each app-level provider asks the AppComponent again on every get() instead of
 * holding a value.
 */
package com.bravevel.passenger.module.home.controls;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.repository.CompositeRepository;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.network.NetworkMonitor;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeControlsComponent implements HomeControlsComponent {
  private Provider<PreferenceHelper> cacheProvider;
  private MembersInjector<HomePresenter> presenterLazy;
  private Provider<HomeControlsContract.View2> viewProvider;
  private Provider<HomeUIManager> dataSourceProvider;
  private Provider<PassengerRepository> userDataProvider;
  private Provider<NetworkMonitor> orderDataProvider;
  private Provider<BusinessEntityCache> locationProvider;
  private Provider<CompositeRepository> tripDataProvider;
  private Provider<AmapLocationRepository> configProvider;
  private Provider<HomePresenter> presenterProvider;
  private MembersInjector<HomeControlsFragment> membersInjector;

  /**
   * Reached only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerHomeControlsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory captures builder.appComponent once, at wiring time. If the component
    // method returns null, checkNotNull throws a NullPointerException with the message below, so
    // null is never injected.
    this.cacheProvider = new Factory<PreferenceHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PreferenceHelper get() {
        return Preconditions.checkNotNull(
            appComponent.preferenceHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The HomePresenter injector is built from cacheProvider, so cacheProvider must be assigned
    // first. The injector is then passed to HomePresenter_Factory as its first argument.
    this.presenterLazy =
        HomePresenter_MembersInjector.create(cacheProvider);

    // The view comes from the module, which holds the View2 passed in at build time.
    this.viewProvider = HomeViewProvider_Factory.create(builder.module);

    this.dataSourceProvider = new Factory<HomeUIManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HomeUIManager get() {
        return Preconditions.checkNotNull(
            appComponent.homeUIManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.userDataProvider = new Factory<PassengerRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PassengerRepository get() {
        return Preconditions.checkNotNull(
            appComponent.passengerRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.orderDataProvider = new Factory<NetworkMonitor>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public NetworkMonitor get() {
        return Preconditions.checkNotNull(
            appComponent.networkMonitor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.locationProvider = new Factory<BusinessEntityCache>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public BusinessEntityCache get() {
        return Preconditions.checkNotNull(
            appComponent.businessEntityCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.tripDataProvider = new Factory<CompositeRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CompositeRepository get() {
        return Preconditions.checkNotNull(
            appComponent.compositeRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.configProvider = new Factory<AmapLocationRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AmapLocationRepository get() {
        return Preconditions.checkNotNull(
            appComponent.amapLocationRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // This must run after every provider above is assigned, because the factory keeps the
    // references it receives now; moving it higher would hand it nulls. It is not wrapped in any
    // caching provider here, so each get() goes back to HomePresenter_Factory.
    this.presenterProvider = HomePresenter_Factory.create(presenterLazy,
        viewProvider,
        dataSourceProvider,
        userDataProvider,
        orderDataProvider,
        locationProvider,
        tripDataProvider,
        configProvider);

    // Built last because it needs presenterProvider. The fragment gets the same preference source
    // that the presenter injector uses.
    this.membersInjector =
        HomeControlsFragmentMembersInjector.create(presenterProvider, cacheProvider);
  }

  @Override
  public void inject(HomeControlsFragment fragment) {
    // Sets the fragment's presenter and cache fields; the fragment calls this from its onAttach.
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeControlsModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with IllegalStateException naming its
     * class, so a half-configured component is never created.
     */
    public HomeControlsComponent build() {
      if (module == null) {
        throw new IllegalStateException(HomeControlsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeControlsComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build() only has to detect values
     * that were never set.
     */
    public Builder setModule(HomeControlsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
