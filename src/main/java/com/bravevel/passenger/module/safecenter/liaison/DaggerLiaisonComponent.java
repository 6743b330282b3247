/*
 * Wires the contact list fragment by hand. The Builder requires the module and the app component
 * before build, and inject gives the fragment a new LiaisonPresenter built from the module's view
 * and the app's UserApi.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import com.bravevel.passenger.common.AppComponent;

import dagger.internal.Preconditions;

/**
 * Gives LiaisonFragment a new presenter built from the module's view and the app component.
 */
public final class DaggerLiaisonComponent implements LiaisonComponent {
  private final AppComponent appComponent;

  private final LiaisonModule module;

  private DaggerLiaisonComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LiaisonFragment target) {
    // A null view from the module throws here with the given message.
    target.presenter = new LiaisonPresenter(
        Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        appComponent.userApi());
  }

  public static final class Builder {
    private LiaisonModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or app component throws IllegalStateException naming it.
     */
    public LiaisonComponent build() {
      if (module == null) {
        throw new IllegalStateException(LiaisonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiaisonComponent(this);
    }

    /**
     * Null arguments to either setter throw at once.
     */
    public Builder module(LiaisonModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
