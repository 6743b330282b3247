/*
 * Wires the safety center fragment by hand. The Builder requires both the module and the app
 * component before build. inject builds a SafeCenterPresenter from the module's view and four app
 * services, then also sets the fragment's cache from the preference helper.
 */
package com.bravevel.passenger.module.safecenter;

import com.bravevel.passenger.common.AppComponent;

import dagger.internal.Preconditions;

/**
 * Gives SafeCenterFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerSafeCenterComponent implements SafeCenterComponent {
  private final AppComponent appComponent;

  private final SafeCenterModule module;

  private DaggerSafeCenterComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SafeCenterFragment target) {
    // Creates a new presenter on every call; a null view from the module throws here with the
    // given message.
    target.presenter = new SafeCenterPresenter(
        Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        appComponent.amapLocationRepository(),
        appComponent.passengerRepository(),
        appComponent.homeUIManager(),
        appComponent.userApi());
    // Set after the presenter, from the same app component.
    target.cache = appComponent.preferenceHelper();
  }

  public static final class Builder {
    private SafeCenterModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or app component throws IllegalStateException naming it, before any
     * injection can happen.
     */
    public SafeCenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(SafeCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSafeCenterComponent(this);
    }

    public Builder module(SafeCenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A null app component throws at once.
     */
    public Builder application(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
