/*
 * Supplies the module's view on each get, asking the module again every time.
 */
package com.bravevel.passenger.module.activitycenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActCenterModuleProvideViewFactory implements Factory<ActCenterContract.ActCenterViewContract> {
  private final ActCenterModule module;

  public ActCenterModuleProvideViewFactory(ActCenterModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ActCenterContract.ActCenterViewContract get() {
    // A null view throws NullPointerException with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActCenterContract.ActCenterViewContract> create(ActCenterModule module) {
    return new ActCenterModuleProvideViewFactory(module);
  }
}
