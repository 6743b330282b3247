/*
 * Dagger component for the gold-bill screen. The Builder needs GoldBillModule and AppComponent,
 * initialize wraps AppComponent's preferenceHelper and userApi in Factory providers that are
 * queried on every get, and each call to inject creates a new GoldBillPresenter, passes it the
 * preference provider, and sets it on the fragment.
 */
package com.bravevel.passenger.module.award.goldbill;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives GoldBillFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerGoldBillComponent implements GoldBillComponent {
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<UserApi> userApiProvider;

  private GoldBillModule goldBillModule;

  private DaggerGoldBillComponent(Builder builder) {
    // Evaluated only with assertions enabled; build only ever passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.goldBillModule = builder.goldBillModule;
    // The Factory captures appComponent once and asks it anew on every get; a null answer throws
    // NullPointerException with this message.
    this.preferenceHelperProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.userApiProvider =
        new Factory<UserApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApi get() {
            return Preconditions.checkNotNull(
                appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  @Override
  public void inject(GoldBillFragment target) {
    // Each call to inject creates a separate presenter; a null view from goldBillModule throws
    // before construction.
    GoldBillPresenter presenter = new GoldBillPresenter(
        Preconditions.checkNotNull(goldBillModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        userApiProvider.get());
    // The provider is passed to the presenter before the fragment can see it.
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    target.presenter = presenter;
  }

  public static final class Builder {
    private GoldBillModule goldBillModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts must be set, or build raises IllegalStateException naming the missing class.
     */
    public GoldBillComponent build() {
      if (goldBillModule == null) {
        throw new IllegalStateException(GoldBillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoldBillComponent(this);
    }

    public Builder goldBillModule(GoldBillModule goldBillModule) {
      this.goldBillModule = Preconditions.checkNotNull(goldBillModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
