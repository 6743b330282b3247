/*
 * Builds the object graph for SettingFragment. Providers drawn from AppComponent supply the
 * preference helper and the passenger and address repositories, and SettingModule supplies the
 * view. These feed a SettingPresenter factory, and the final injector fills the fragment's
 * presenter, repository and preference fields. The Builder must be given both the module and the
 * AppComponent before build.
 */
package com.bravevel.passenger.module.setting;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  private MembersInjector<SettingPresenter> presenterProvider;

  private Provider<SettingContract.SettingViewContract> viewProvider;

  private Provider<PassengerRepository> repositoryProvider;

  private Provider<AddressRepository> dataSourceProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingFragment> injector;
  private Provider<PreferenceHelper> tokenProvider;

  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is created before any provider that takes it. The fragment
   * injector comes last because it needs the presenter, repository and token providers.
   */
  private void initialize(final Builder builder) {

    // Each get asks AppComponent again and throws a NullPointerException if it returns null;
    // nothing in this class caches the result.
    this.tokenProvider = new Factory<PreferenceHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PreferenceHelper get() {
        return Preconditions.checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Injects fields into each SettingPresenter built below, using the preference-helper provider.
    this.presenterProvider = SettingPresenterMembersInjector.create(tokenProvider);

    this.viewProvider = SettingModuleProvideViewFactory.create(builder.settingModule);

    this.repositoryProvider = new Factory<PassengerRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PassengerRepository get() {
        return Preconditions.checkNotNull(appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.dataSourceProvider = new Factory<AddressRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AddressRepository get() {
        return Preconditions.checkNotNull(appComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Combines the view, passenger-repository and address-repository providers with the presenter
    // members injector.
    this.settingPresenterProvider =
        SettingPresenterFactory.create(
            presenterProvider, viewProvider, repositoryProvider, dataSourceProvider);

    this.injector = SettingFragmentMembersInjector.create(settingPresenterProvider, repositoryProvider, tokenProvider);
  }

  @Override
  public void inject(SettingFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first; a missing one fails here with an
     * IllegalStateException that names the type.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // Passing null throws at once, before build is reached.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
