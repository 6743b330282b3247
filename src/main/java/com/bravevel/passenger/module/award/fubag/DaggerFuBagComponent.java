/*
 * Dagger component for the prize-bag screen. The Builder requires FuBagModule and AppComponent,
 * and initialize wraps three AppComponent methods in Factory providers that are called again on
 * every get. inject builds a new FuBagPresenter from the module's view and the user API, passes it
 * the preference provider, then fills the fragment's presenter, location params and user-info
 * fields.
 */
package com.bravevel.passenger.module.award.fubag;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.passenger.data.params.UserLocationParams;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives FuBagFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerFuBagComponent implements FuBagComponent {
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<UserLocationParams> userLocationParamsProvider;

  private FuBagModule fuBagModule;

  private DaggerFuBagComponent(Builder builder) {
    // Checked only when assertions are enabled; build never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.fuBagModule = builder.fuBagModule;
    // The Factory keeps the appComponent captured here and asks it on each get; a null result
    // throws NullPointerException with this message rather than reaching the fragment.
    this.preferenceHelperProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The location params are only read when inject fills target.locationParams.
    this.userLocationParamsProvider =
        new Factory<UserLocationParams>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserLocationParams get() {
            return Preconditions.checkNotNull(
                appComponent.userLocationParams(), "Cannot return null from a non-@Nullable component method");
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
  public void inject(FuBagFragment target) {
    // A null view from fuBagModule fails before the presenter is created.
    FuBagPresenter presenter = new FuBagPresenter(
        Preconditions.checkNotNull(fuBagModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        userApiProvider.get());
    // The presenter is given the provider before it is assigned, so target.presenter is set
    // already prepared.
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    target.presenter = presenter;
    // The fragment fields are filled after the presenter; userInfo comes from a second
    // preferenceHelper() call, the same call the presenter's provider makes.
    target.locationParams = userLocationParamsProvider.get();
    target.userInfo = preferenceHelperProvider.get();
  }

  public static final class Builder {
    private FuBagModule fuBagModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent raises IllegalStateException naming its class; the setters
     * reject null with NullPointerException.
     */
    public FuBagComponent build() {
      if (fuBagModule == null) {
        throw new IllegalStateException(FuBagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFuBagComponent(this);
    }

    public Builder fuBagModule(FuBagModule fuBagModule) {
      this.fuBagModule = Preconditions.checkNotNull(fuBagModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
