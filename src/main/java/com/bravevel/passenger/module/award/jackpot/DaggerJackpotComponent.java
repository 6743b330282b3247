/*
 * Dagger component for the jackpot screen. The Builder must receive JackpotModule and
 * AppComponent, initialize wraps AppComponent methods in Factory providers that call it on every
 * get, and inject gives JackpotFragment a freshly built JackpotPresenter after passing it the
 * preference provider.
 */
package com.bravevel.passenger.module.award.jackpot;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives JackpotFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerJackpotComponent implements JackpotComponent {
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<UserApi> userApiProvider;

  private JackpotModule jackpotModule;

  private DaggerJackpotComponent(Builder builder) {
    // Active only under enabled assertions; build is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.jackpotModule = builder.jackpotModule;
    // These providers keep a reference to appComponent and cache nothing; a null result from
    // AppComponent throws NullPointerException with this message.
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
  public void inject(JackpotFragment target) {
    // A new presenter is created on every inject call; a null view from jackpotModule throws here.
    JackpotPresenter presenter = new JackpotPresenter(
        Preconditions.checkNotNull(jackpotModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        userApiProvider.get());
    // The provider is passed before the presenter is assigned, so the fragment gets it already
    // prepared.
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    target.presenter = presenter;
  }

  public static final class Builder {
    private JackpotModule jackpotModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing JackpotModule or AppComponent raises IllegalStateException naming it; the setters
     * throw NullPointerException on null.
     */
    public JackpotComponent build() {
      if (jackpotModule == null) {
        throw new IllegalStateException(JackpotModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJackpotComponent(this);
    }

    public Builder jackpotModule(JackpotModule jackpotModule) {
      this.jackpotModule = Preconditions.checkNotNull(jackpotModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
