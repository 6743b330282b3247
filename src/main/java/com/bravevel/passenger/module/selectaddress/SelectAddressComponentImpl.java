/*
 * Implements SelectAddressComponent by wiring providers. Four factories pull the preference helper
 * and the location, passenger and address repositories from the AppComponent, a module factory
 * supplies the view, and these feed a presenter factory and a fragment members injector. Callers
 * obtain a builder, set both the module and the AppComponent, then call build, after which inject
 * fills the fragment's fields. None of these providers caches its result, so every get asks the
 * AppComponent again and each injection constructs a fresh presenter.
 */
package com.bravevel.passenger.module.selectaddress;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectAddressComponentImpl implements SelectAddressComponent {
  private SelectAddressComponentImpl(SelectAddressComponentBuilder builder) {
    // Reached only through build, which has already rejected a missing module or AppComponent.
    assert builder != null;
    initialize(builder);
  }

  public static SelectAddressComponentBuilder builder() {
    return new SelectAddressComponentBuilder();
  }

  private Provider<PreferenceHelper> utilsProvider;

  private Provider<AmapLocationRepository> localRepositoryProvider;

  private Provider<PassengerRepository> remoteRepositoryProvider;

  private Provider<AddressRepository> cacheRepositoryProvider;

  private Provider<SelectAddressContract.SelectAddressView> viewProvider;

  private Provider<SelectAddressPresenter> presenterProvider;

  private MembersInjector<SelectAddressPresenter> presenterMembersInjector;

  private MembersInjector<SelectAddressFragment> fragmentMembersInjector;

  /**
   * Runs once, from the constructor. The order matters where a provider takes an earlier one as an
   * argument: presenterMembersInjector must exist before presenterProvider, and presenterProvider
   * before fragmentMembersInjector, otherwise a null would be passed in.
   */
  private void initialize(final SelectAddressComponentBuilder builder) {
    this.utilsProvider =
        new Factory<PreferenceHelper>() {
          // Captured when initialize runs, so later changes to the builder do not reach this
          // factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            // A null from the AppComponent fails here with a NullPointerException carrying this
            // message, instead of surfacing later inside the presenter or the fragment.
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The presenter's members injector receives only the preference helper. It runs after
    // construction to set the one field the constructor does not take.
    this.presenterMembersInjector =
        SelectAddressPresenterMembersInjector.create(utilsProvider);
    this.localRepositoryProvider =
        new Factory<AmapLocationRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AmapLocationRepository get() {
            return Preconditions.checkNotNull(
                appComponent.amapLocationRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.remoteRepositoryProvider =
        new Factory<PassengerRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.cacheRepositoryProvider =
        new Factory<AddressRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AddressRepository get() {
            return Preconditions.checkNotNull(
                appComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The view comes from the module that was passed to the builder, not from the AppComponent.
    this.viewProvider =
        SelectAddressModuleProvideViewFactory.create(builder.module);
    // Each get constructs a new presenter from the location, passenger and address repositories
    // and the view, in that order, then runs presenterMembersInjector on it.
    this.presenterProvider =
        SelectAddressPresenterFactory.create(
            presenterMembersInjector,
            localRepositoryProvider,
            remoteRepositoryProvider,
            cacheRepositoryProvider,
            viewProvider);
    // The fragment receives the presenter, the passenger repository and the preference helper from
    // these three providers.
    this.fragmentMembersInjector =
        SelectAddressFragmentMembersInjector.create(
            presenterProvider, remoteRepositoryProvider, utilsProvider);
  }

  @Override
  public void inject(SelectAddressFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class SelectAddressComponentBuilder {
    private SelectAddressModule module;

    private AppComponent appComponent;

    private SelectAddressComponentBuilder() {}

    /**
     * Both dependencies are required. A missing one fails fast with an IllegalStateException that
     * names the type left unset.
     */
    public SelectAddressComponent build() {
      if (module == null) {
        throw new IllegalStateException(SelectAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SelectAddressComponentImpl(this);
    }

    /**
     * A null argument is rejected here by checkNotNull rather than later at build.
     */
    public SelectAddressComponentBuilder module(SelectAddressModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SelectAddressComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
