/*
 * Supplies the module's view to Dagger on each get call.
 */
package com.bravevel.passenger.module.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomModule_ProvideViewFactory implements Factory<CustomContract.CustomViewContract> {
  private final CustomModule module;

  public CustomModule_ProvideViewFactory(CustomModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomContract.CustomViewContract get() {
    // A null view from provideView fails here with a NullPointerException carrying this message,
    // instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomContract.CustomViewContract> create(CustomModule module) {
    return new CustomModule_ProvideViewFactory(module);
  }
}
