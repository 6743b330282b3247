/*
 * The Builder requires a DetourModule and an AppComponent, and initialize wraps four AppComponent
 * getters in Factory providers that ask again on every get. Each inject builds a fresh
 * DetourPresenter from the module's view plus the order, feedback and location repositories, sets
 * its token store, then gives the fragment the presenter and a PreferenceHelper. The preference
 * provider is read twice per inject: once through the token-store injector and once for the
 * fragment's localStore.
 */
package com.bravevel.passenger.module.custom.detour;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives DetourFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerDetourComponent implements DetourComponent {
  /**
   * Feeds both the presenter's token store and the fragment's localStore; each get calls the
   * AppComponent again.
   */
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * Source of the repository the presenter uses to plan drive routes.
   */
  private Provider<AmapLocationRepository> amapLocationRepositoryProvider;

  /**
   * Taken from the builder; its view is passed to every presenter built here.
   */
  private DetourModule detourModule;

  private DaggerDetourComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.detourModule = builder.detourModule;
    this.preferenceHelperProvider =
        new Factory<PreferenceHelper>() {
          // Captures the builder's AppComponent when initialize runs, not when get is called, so
          // later builder changes do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            // Throws NullPointerException with this message if the AppComponent returns null; the
            // same holds for the three other factories.
            return Preconditions.checkNotNull(
                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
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
    this.feedbackRepositoryProvider =
        new Factory<FeedbackRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FeedbackRepository get() {
            return Preconditions.checkNotNull(
                appComponent.feedbackRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.amapLocationRepositoryProvider =
        new Factory<AmapLocationRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AmapLocationRepository get() {
            return Preconditions.checkNotNull(
                appComponent.amapLocationRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  @Override
  public void inject(DetourFragment target) {
    // Arguments follow DetourPresenter's constructor order: view, order, feedback, location;
    // swapping two repositories of different types would not compile, but the order must still
    // match. The view is null-checked only here, at inject time.
    DetourPresenter presenter = new DetourPresenter(
        Preconditions.checkNotNull(detourModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        orderRepositoryProvider.get(),
        feedbackRepositoryProvider.get(),
        amapLocationRepositoryProvider.get());
    // The token store is set after construction, so the presenter's constructor cannot rely on it.
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    target.presenter = presenter;
    // A separate get call, so the fragment's PreferenceHelper is whatever the AppComponent returns
    // at this moment.
    target.localStore = preferenceHelperProvider.get();
  }

  public static final class Builder {
    private DetourModule detourModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent; the first missing one throws
     * IllegalStateException naming its class.
     */
    public DetourComponent build() {
      if (detourModule == null) {
        throw new IllegalStateException(DetourModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetourComponent(this);
    }

    public Builder detourModule(DetourModule detourModule) {
      // Null is rejected here with NullPointerException, so build only sees null when this setter
      // was never called.
      this.detourModule = Preconditions.checkNotNull(detourModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
