/*
 * Wires a new RedeemCouponPresenter into RedeemCouponFragment. The Builder collects a
 * RedeemCouponModule and an AppComponent, and initialize then chains the providers: the app-level
 * PreferenceHelper and PassengerRepository lookups, the module's view, a presenter factory that
 * builds the presenter and injects its PreferenceHelper, and finally the fragment injector.
 * Calling inject runs that last injector.
 */
package com.bravevel.passenger.module.redeemcoupon;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRedeemCouponComponent implements RedeemCouponComponent {
  private Provider<PreferenceHelper> schedulerProvider;

  private MembersInjector<RedeemCouponPresenter> presenterInjector;

  private Provider<RedeemCouponContract.View> viewProvider;

  private Provider<PassengerRepository> repositoryProvider;

  private Provider<RedeemCouponPresenter> presenterProvider;

  private MembersInjector<RedeemCouponFragment> redeemCouponFragmentMembersInjector;

  private DaggerRedeemCouponComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before the one that takes it as an argument, so moving a line up
   * would pass a still-null field into a create call.
   */
  private void initialize(final Builder builder) {
    // Reads preferenceHelper() from the AppComponent on every get and throws NullPointerException
    // if it returns null.
    this.schedulerProvider = new Factory<PreferenceHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PreferenceHelper get() {
        return Preconditions.checkNotNull(
            appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.presenterInjector =
        RedeemCouponPresenter_MembersInjector.create(schedulerProvider);
    this.viewProvider =
        RedeemCouponModule_ProvideViewFactory.create(builder.redeemCouponModule);
    this.repositoryProvider = new Factory<PassengerRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PassengerRepository get() {
        return Preconditions.checkNotNull(
            appComponent.passengerRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // No caching wrapper is applied here, so every get, and so every inject call, constructs a new
    // presenter.
    this.presenterProvider =
        RedeemCouponPresenter_Factory.create(presenterInjector, viewProvider, repositoryProvider);
    this.redeemCouponFragmentMembersInjector =
        RedeemCouponFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RedeemCouponFragment redeemCouponFragment) {
    redeemCouponFragmentMembersInjector.injectMembers(redeemCouponFragment);
  }

  public static final class Builder {
    private RedeemCouponModule redeemCouponModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required, and a missing one fails here with IllegalStateException naming its
     * type, rather than later inside a provider.
     */
    public RedeemCouponComponent build() {
      if (redeemCouponModule == null) {
        throw new IllegalStateException(
            RedeemCouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRedeemCouponComponent(this);
    }

    /**
     * A null argument to either setter fails at once through checkNotNull, rather than at build.
     */
    public Builder redeemCouponModule(RedeemCouponModule redeemCouponModule) {
      this.redeemCouponModule = Preconditions.checkNotNull(redeemCouponModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
