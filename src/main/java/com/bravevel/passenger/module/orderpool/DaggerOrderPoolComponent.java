/*
 * Gives PoolOrderFragment a PoolOrderCallback as its orderPresenter and the preference helper as
 * utils. The builder needs both an OrderPoolModule and an AppComponent. Each inject builds a new
 * callback from the module's view and six AppComponent services.
 */
package com.bravevel.passenger.module.orderpool;

import com.bravevel.passenger.common.AppComponent;

import dagger.internal.Preconditions;

/**
 * Gives PoolOrderFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerOrderPoolComponent implements OrderPoolComponent {
  private final AppComponent appComponent;

  private final OrderPoolModule module;

  private DaggerOrderPoolComponent(Builder builder) {
    // Only stored here; nothing is built until inject runs.
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PoolOrderFragment target) {
    // Only the view is null-checked; the AppComponent values are passed as they come. Every inject
    // replaces both fields on the target.
    target.orderPresenter = new PoolOrderCallback(
        Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        appComponent.tripApi(),
        appComponent.userApi(),
        appComponent.orderRepository(),
        appComponent.passengerRepository(),
        appComponent.amapLocationRepository(),
        appComponent.carMapPresenter());
    target.utils = appComponent.preferenceHelper();
  }

  public static final class Builder {
    private OrderPoolModule module;

    private AppComponent appComponent;

    private Builder() {}

    public OrderPoolComponent build() {
      // The setters reject null, so these checks only catch a setter that was never called.
      if (module == null) {
        throw new IllegalStateException(OrderPoolModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderPoolComponent(this);
    }

    public Builder orderPoolModule(OrderPoolModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
