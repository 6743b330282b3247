package com.bravevel.passenger.module.costdetail;

public final class CostDetailModule_ProvideViewFactory implements a.a.e_2<CostDetailContract.CostDetailView> {
  private final CostDetailModule module;

  /**
   * Asks the module again on each call. The message states that provideView must never return
   * null.
   */
  @Override
  public CostDetailContract.CostDetailView get() {  
    return a.a.j.a(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public CostDetailModule_ProvideViewFactory(CostDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  public static a.a.e_2<CostDetailContract.CostDetailView> create(CostDetailModule module) {  
    return new CostDetailModule_ProvideViewFactory(module);
  }
}
