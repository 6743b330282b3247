/*
 * The Builder requires a LatelyOrderModule and an AppComponent, and initialize wraps the
 * AppComponent's preference and order getters in Factory providers. Each inject builds a fresh
 * LatelyOrderPresenter from the module's view and an OrderRepository fetched at that moment, sets
 * its token store, and puts it on the fragment. Nothing is cached, so each inject gives the
 * fragment a new presenter.
 */
package com.bravevel.passenger.module.custom.lately;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives LatelyOrderFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerLatelyOrderComponent implements LatelyOrderComponent {
  /**
   * Used only for the presenter's token store; each get asks the AppComponent again.
   */
  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Taken from the builder; its view goes into every presenter built here.
   */
  private LatelyOrderModule latelyOrderModule;

  private DaggerLatelyOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.latelyOrderModule = builder.latelyOrderModule;
    this.preferenceHelperProvider =
        new Factory<PreferenceHelper>() {
          // Captures the builder's AppComponent when initialize runs, so builder changes after
          // build do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferenceHelper get() {
            // Throws NullPointerException with this message if the AppComponent returns null.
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
  }

  @Override
  public void inject(LatelyOrderFragment target) {
    // The view is null-checked here, so a module made with a null view fails at inject rather than
    // at build.
    LatelyOrderPresenter presenter = new LatelyOrderPresenter(
        Preconditions.checkNotNull(latelyOrderModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        orderRepositoryProvider.get());
    // The token store is set after the constructor has run, so the constructor cannot depend on
    // it.
    UtilsMembersInjector.injectTokenStore(presenter, preferenceHelperProvider);
    target.presenter = presenter;
  }

  public static final class Builder {
    private LatelyOrderModule latelyOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent; a missing part throws IllegalStateException
     * naming its class.
     */
    public LatelyOrderComponent build() {
      if (latelyOrderModule == null) {
        throw new IllegalStateException(LatelyOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLatelyOrderComponent(this);
    }

    public Builder latelyOrderModule(LatelyOrderModule latelyOrderModule) {
      // Null fails here at once, so build's check only catches a setter that was never called.
      this.latelyOrderModule = Preconditions.checkNotNull(latelyOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
