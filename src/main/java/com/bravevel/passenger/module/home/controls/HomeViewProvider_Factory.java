/*
 * Supplies the HomeControlsContract.View2 binding by calling HomeControlsModule.providePresenter()
 * on every get(), and fails with a NullPointerException if the module returns null.
 */
package com.bravevel.passenger.module.home.controls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewProvider_Factory implements Factory<HomeControlsContract.View2> {
  private final HomeControlsModule module;

  public HomeViewProvider_Factory(HomeControlsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeControlsContract.View2 get() {
    // Nothing is cached here; each get() calls the module again, so sharing depends only on what
    // providePresenter() returns.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeControlsContract.View2> create(HomeControlsModule module) {
    return new HomeViewProvider_Factory(module);
  }
}
