/*
 * Supplies the view held by a PresenterModule, asking the module on each get.
 */
package com.bravevel.passenger.module.selectcity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideViewFactory implements Factory<SelectCityContract.View> {
  private final PresenterModule module;

  public PresenterModule_ProvideViewFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectCityContract.View get() {
    // A PresenterModule built with a null view fails here, when the presenter is created, not when
    // the module is made.
    return Preconditions.checkNotNull(
      module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCityContract.View> create(PresenterModule module) {
    return new PresenterModule_ProvideViewFactory(module);
  }
}
