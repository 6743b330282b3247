/*
 * Supplies the module's view to the cost detail graph on every get call. A null view from the
 * module raises a NullPointerException with a message instead of being passed on.
 */
package com.bravevel.passenger.module.costdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostDetailModule_ProvideViewFactory implements Factory<CostDetailContract.CostDetailView> {
  private final CostDetailModule module;

  @Override
  public CostDetailContract.CostDetailView get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public CostDetailModule_ProvideViewFactory(CostDetailModule module) {  
    // The assert only runs when assertions are enabled, so a null module is not always caught
    // here.
    assert module != null;
    this.module = module;
  }

  public static Factory<CostDetailContract.CostDetailView> create(CostDetailModule module) {  
    return new CostDetailModule_ProvideViewFactory(module);
  }
}
