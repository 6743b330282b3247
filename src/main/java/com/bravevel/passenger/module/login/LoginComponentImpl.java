/*
 * Wires the login graph by hand. initialize chains providers so each one exists before the
 * provider that consumes it, ending with an injector that sets the fragment's presenter. The
 * PreferenceHelper and PassengerRepository come from the app component and the view from the
 * module. A Builder must receive both the module and the app component before build, after which
 * inject may be called on a fragment.
 */
package com.bravevel.passenger.module.login;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginComponentImpl implements LoginComponent {
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginPresenter> presenterProvider;

  private Provider<PreferenceHelper> utilsProvider;

  private Provider<PassengerRepository> dataSourceProvider;

  private Provider<LoginContract.View2> viewProvider;

  private MembersInjector<LoginFragment> membersInjector;

  /**
   * The builder has already checked both dependencies, so initialize reads them directly.
   */
  private LoginComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks the app component for the helper on every get and throws NullPointerException if it
    // returns null.
    this.utilsProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // A members injector for the presenter, built on utilsProvider; it is passed into the
    // presenter factory below.
    this.presenterProvider = LoginPresenterMembersInjector.create(utilsProvider);

    this.viewProvider = LoginModule_ProvideViewFactory.create(builder.loginModule);

    // Like utilsProvider, this reads the repository from the app component on each get and rejects
    // a null result.
    this.dataSourceProvider =
        new Factory<PassengerRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengerRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built after the three providers it takes, and before the fragment injector that depends on
    // it.
    this.loginPresenterProvider =
        LoginPresenterFactory.create(presenterProvider, viewProvider, dataSourceProvider);

    this.membersInjector = LoginFragment_MembersInjector.create(loginPresenterProvider);
  }

  /**
   * Assigns the fragment's presenter through the injector chain built in initialize.
   */
  @Override
  public void inject(LoginFragment loginFragment) {
    membersInjector.injectMembers(loginFragment);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are mandatory; a missing one fails here with IllegalStateException rather
     * than later inside a provider.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginComponentImpl(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Null is rejected at once, so build only ever sees an unset or a non-null value.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
