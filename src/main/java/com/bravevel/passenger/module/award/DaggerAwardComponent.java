/*
 * Dagger component for the award screen. The Builder collects AwardModule and AppComponent, build
 * checks that both are present, and initialize wraps AppComponent's methods in Factory providers.
 * Each call to inject builds a new AwardPresenter from the module's view and the user API, passes
 * it the preference provider, and assigns it to the fragment.
 */
package com.bravevel.passenger.module.award;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives AwardFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerAwardComponent implements AwardComponent {
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<UserApi> userApiProvider;

  private AwardModule awardModule;

  private DaggerAwardComponent(Builder builder) {
    // This runs only when the JVM has assertions enabled; build never passes null anyway.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.awardModule = builder.awardModule;
    // Each Factory keeps the appComponent captured when initialize ran and calls it again on every
    // get, so nothing is cached here; a null result throws NullPointerException with this message.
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
  public void inject(AwardFragment target) {
    // The view is the one stored in awardModule; a null view fails here, before any presenter is
    // built.
    AwardPresenter presenter = new AwardPresenter(
        Preconditions.checkNotNull(awardModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        userApiProvider.get());
    // This runs before target.presenter is set, so the fragment only ever receives a presenter
    // that has already been given the provider.
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    target.presenter = presenter;
  }

  public static final class Builder {
    private AwardModule awardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required, and a missing one raises IllegalStateException naming its class;
     * the setters already reject null with NullPointerException.
     */
    public AwardComponent build() {
      if (awardModule == null) {
        throw new IllegalStateException(AwardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAwardComponent(this);
    }

    public Builder awardModule(AwardModule awardModule) {
      this.awardModule = Preconditions.checkNotNull(awardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
