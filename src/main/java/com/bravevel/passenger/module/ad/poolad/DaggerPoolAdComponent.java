/*
 * Component that fills PoolAdFragment's presenter and prefs fields. Its Builder must be given both
 * a PoolAdModule and an AppComponent before build(); build() throws otherwise. After that, every
 * inject call resolves its dependencies afresh from those two objects.
 */
package com.bravevel.passenger.module.ad.poolad;

import com.bravevel.passenger.common.AppComponent;

import dagger.internal.Preconditions;

/**
 * Gives PoolAdFragment a new presenter built from the module's view and the app component's TripApi.
 */
public final class DaggerPoolAdComponent implements PoolAdComponent {
  private final AppComponent appComponent;

  private final PoolAdModule module;

  /**
   * Keeps references only; nothing is resolved until inject is called.
   */
  private DaggerPoolAdComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PoolAdFragment target) {
    // A new presenter is made on each inject call, so injecting the same fragment twice replaces
    // the earlier one. A null from provideView throws a NullPointerException carrying the given
    // message.
    target.presenter = new PoolAdPresenter(
        Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        appComponent.tripApi());
    target.prefs = appComponent.preferenceHelper();
  }

  public static final class Builder {
    private PoolAdModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters already reject null, so build fails only when a setter was never called, naming
     * the missing type in the IllegalStateException.
     */
    public PoolAdComponent build() {
      if (module == null) {
        throw new IllegalStateException(PoolAdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPoolAdComponent(this);
    }

    public Builder poolAdModule(PoolAdModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
