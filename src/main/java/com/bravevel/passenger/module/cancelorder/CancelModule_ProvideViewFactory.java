/*
 * Dagger factory that returns the module's CancelView each time get is called. A null from
 * provideView throws NullPointerException through Preconditions.checkNotNull instead of reaching
 * the presenter.
 */
package com.bravevel.passenger.module.cancelorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelModule_ProvideViewFactory implements Factory<CancelContract.CancelView> {
  private final CancelModule module;

  public CancelModule_ProvideViewFactory(CancelModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CancelContract.CancelView get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CancelContract.CancelView> create(CancelModule module) {  
      return new CancelModule_ProvideViewFactory(module);
  }
}
