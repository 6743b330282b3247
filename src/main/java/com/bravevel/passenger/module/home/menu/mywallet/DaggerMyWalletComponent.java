/*
 * The builder must receive both a MyWalletModule and an AppComponent before build() succeeds.
 * initialize() wraps three AppComponent getters as providers. inject() then assembles a
 * MyWalletPresenter from the module's view and the passenger and order repositories, runs
 * token-store injection on it and stores it in fragment.presenter. Nothing is cached, so every
 * inject() call asks AppComponent again for each dependency.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives MyWalletFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerMyWalletComponent implements MyWalletComponent {
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<PassengerRepository> passengerRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private MyWalletModule myWalletModule;

  private DaggerMyWalletComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each anonymous factory captures builder.appComponent when it is created, so later changes to
   * the builder do not reach this component. Every get() delegates to AppComponent and turns a
   * null answer into a NullPointerException.
   */
  private void initialize(final Builder builder) {
    this.myWalletModule = builder.myWalletModule;
    this.preferenceHelperProvider =
        new Factory<PreferenceHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.passengerRepositoryProvider =
        new Factory<PassengerRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  @Override
  public void inject(MyWalletFragment fragment) {
    // Arguments are evaluated in order: first the module's view is null-checked, then the
    // passenger and order repositories are fetched. An exception from any of them leaves
    // fragment.presenter untouched.
    MyWalletPresenter presenter = new MyWalletPresenter(
        Preconditions.checkNotNull(myWalletModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        passengerRepositoryProvider.get(), orderRepositoryProvider.get());
    // Token-store injection runs before the presenter is assigned, so the fragment never holds a
    // presenter that skipped it.
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    fragment.presenter = presenter;
  }

  public static final class Builder {
    private MyWalletModule myWalletModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyWalletComponent build() {
      // Both checks run at build time, so a missing dependency fails here with the class name in
      // the message rather than later inside inject().
      if (myWalletModule == null) {
        throw new IllegalStateException(MyWalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletComponent(this);
    }

    public Builder myWalletModule(MyWalletModule myWalletModule) {
      // A null argument fails at once in the setter, so build() only reports values that were
      // never set.
      this.myWalletModule = Preconditions.checkNotNull(myWalletModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
