/*
 * Wires the cancel screen by hand. The Builder takes the module and the app component, and build
 * refuses to run until both are set. Each inject call constructs a PoolCancelPresenter from the
 * module's view and the app component's TripApi and feedback repository.
 */
package com.bravevel.passenger.module.orderpool.cancel;

import com.bravevel.passenger.common.AppComponent;

import dagger.internal.Preconditions;

/**
 * Gives PoolCancelActivity a new presenter built from the module's view and the app component.
 */
public final class DaggerPoolCancelComponent implements PoolCancelComponent {
  private final AppComponent appComponent;

  private final PoolCancelModule module;

  private DaggerPoolCancelComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PoolCancelActivity target) {
    // Creates a fresh presenter on every call, so a second inject replaces the first one in the
    // activity's field; a null view from the module throws here with the given message.
    target.presenter = new PoolCancelPresenter(
        Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        appComponent.tripApi(),
        appComponent.feedbackRepository());
  }

  public static final class Builder {
    private PoolCancelModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing piece, so a forgotten setter fails at build
     * time rather than at inject.
     */
    public PoolCancelComponent build() {
      if (module == null) {
        throw new IllegalStateException(PoolCancelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPoolCancelComponent(this);
    }

    public Builder poolCancelModule(PoolCancelModule module) {
      // A null argument throws at once from checkNotNull.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
