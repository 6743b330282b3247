/*
 * Wires the redeem result screen's objects together with Dagger. The builder takes the module and
 * the app component, initialize chains providers from them, and inject hands the fragment a
 * presenter. The presenter gets its view from the module, and its repository and preference helper
 * from the app component. No provider here caches, so each injection builds a fresh presenter.
 */
package com.bravevel.passenger.module.redeemcoupon.redeemresult;

import javax.inject.Provider;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerRedeemResultComponent implements RedeemResultComponent {
  private Provider<PreferenceHelper> utilsProvider;

  private MembersInjector<RedeemResultPresenter> presenterMembersInjector;

  private Provider<RedeemResultContract.View2> viewProvider;

  private Provider<PassengerRepository> repositoryProvider;

  private Provider<RedeemResultPresenter> presenterProvider;

  private MembersInjector<RedeemResultFragment> fragmentMembersInjector;

  private DaggerRedeemResultComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each field is built from ones assigned above it. presenterProvider needs
   * the injector, view and repository providers first, and the fragment injector needs
   * presenterProvider.
   */
  private void initialize(final Builder builder) {

    // Looks up the preference helper from the app component on every get. If that returns null, it
    // fails with a NullPointerException.
    this.utilsProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector =
        RedeemResultPresenter_MembersInjector.create(utilsProvider);

    this.viewProvider =
        RedeemResultModule_ProvideViewFactory.create(builder.module);

    // Same pattern for the passenger repository.
    this.repositoryProvider =
        new Factory<PassengerRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        RedeemResultPresenter_Factory.create(
            presenterMembersInjector, viewProvider, repositoryProvider);

    this.fragmentMembersInjector =
        RedeemResultFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RedeemResultFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RedeemResultModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both module and appComponent must be set before build. A missing one throws
     * IllegalStateException naming its class, and the setters reject null outright.
     */
    public RedeemResultComponent build() {
      if (module == null) {
        throw new IllegalStateException(RedeemResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRedeemResultComponent(this);
    }

    public Builder setModule(RedeemResultModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
