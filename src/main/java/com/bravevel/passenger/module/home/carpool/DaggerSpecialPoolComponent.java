/*
 * Keeps the module and the app component themselves and resolves every dependency inside inject,
 * so each call builds a new SpecialPoolPresenter from what the app component returns at that
 * moment. build requires both the module and the app component, and throws IllegalStateException
 * naming whichever is missing.
 */
package com.bravevel.passenger.module.home.carpool;

import com.bravevel.passenger.common.AppComponent;

import dagger.internal.Preconditions;

/**
 * Gives SpecialPoolFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerSpecialPoolComponent implements SpecialPoolComponent {
  private final AppComponent appComponent;

  private final SpecialPoolModule module;

  private DaggerSpecialPoolComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SpecialPoolFragment target) {
    // Only the module's view is null-checked; the six app-component values go straight into the
    // constructor in its declared order, after the view.
    target.presenter = new SpecialPoolPresenter(
        Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        appComponent.homeUIManager(),
        appComponent.amapLocationRepository(),
        appComponent.addressRepository(),
        appComponent.passengerRepository(),
        appComponent.feedbackRepository(),
        appComponent.tripApi());
  }

  public static final class Builder {
    private SpecialPoolModule module;

    private AppComponent appComponent;

    private Builder() {}

    public SpecialPoolComponent build() {
      if (module == null) {
        throw new IllegalStateException(SpecialPoolModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialPoolComponent(this);
    }

    /**
     * Rejects a null module at once with NullPointerException, before build is reached.
     */
    public Builder specialPoolModule(SpecialPoolModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
