/*
 * Assembles the objects the city-selection screen needs and injects them into a
 * SelectCityFragment. The Builder demands a PresenterModule and an AppComponent. initialize then
 * wires the providers in layers: shared repositories and the preference helper come from the
 * AppComponent, the view comes from the module, a presenter factory sits on top of those, and a
 * fragment injector sits on top of the presenter and location providers. No provider here keeps
 * its result, so each inject call asks the AppComponent again and builds a new presenter.
 */
package com.bravevel.passenger.module.selectcity;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.repository.CompositeRepository;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectCityComponent implements SelectCityComponent {
  private Provider<PreferenceHelper> utilsProvider;

  private MembersInjector<SelectCityPresenter> presenterMembersInjector;

  private Provider<AddressRepository> dataManagerProvider;

  private Provider<SelectCityContract.View> viewProvider;

  private Provider<CompositeRepository> localDataProvider;

  private Provider<SelectCityPresenter> presenterProvider;

  private Provider<AmapLocationRepository> repositoryProvider;

  private MembersInjector<SelectCityFragment> fragmentMembersInjector;

  private DaggerSelectCityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the providers it is handed as they stand, so the order matters: a
   * provider not yet assigned would be stored as null. The presenter injector is set before the
   * presenter factory, and the presenter factory before the fragment injector.
   */
  private void initialize(final Builder builder) {

    // Each anonymous factory copies builder.appComponent once and asks it again on every get. A
    // null answer fails at once with a NullPointerException carrying the message below.
    this.utilsProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
              appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector = SelectCityMembersInjector.create(utilsProvider);

    this.dataManagerProvider =
        new Factory<AddressRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AddressRepository get() {
            return Preconditions.checkNotNull(
              appComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.viewProvider = PresenterModule_ProvideViewFactory.create(builder.presenterModule);

    this.localDataProvider =
        new Factory<CompositeRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CompositeRepository get() {
            return Preconditions.checkNotNull(
              appComponent.compositeRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        SelectCityPresenter_Factory.create(
            presenterMembersInjector, dataManagerProvider, viewProvider, localDataProvider);

    this.repositoryProvider =
        new Factory<AmapLocationRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AmapLocationRepository get() {
            return Preconditions.checkNotNull(
              appComponent.amapLocationRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.fragmentMembersInjector =
        SelectCityFragmentMembersInjector.create(presenterProvider, repositoryProvider);
  }

  @Override
  public void inject(SelectCityFragment instance) {
    // Sets the fragment's presenter and location repository from fresh provider lookups.
    fragmentMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private PresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with an IllegalStateException
     * naming its type, before any provider is built.
     */
    public SelectCityComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCityComponent(this);
    }

    /**
     * Null is rejected immediately, so a bad argument fails at this call rather than later in
     * build.
     */
    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
