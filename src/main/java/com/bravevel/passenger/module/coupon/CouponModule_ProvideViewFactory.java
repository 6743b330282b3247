package com.bravevel.passenger.module.coupon;

public final class CouponModule_ProvideViewFactory implements a.a.e_2<CouponContract.CouponView> {
  private final CouponModule module;

  /**
   * Calls provideView on each get(). The message states that null is not allowed here.
   */
  @Override
  public CouponContract.CouponView get() {  
    return a.a.j.a(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public CouponModule_ProvideViewFactory(CouponModule module) {  
    assert module != null;
    this.module = module;
  }

  public static a.a.e_2<CouponContract.CouponView> create(CouponModule module) {  
    return new CouponModule_ProvideViewFactory(module);
  }
}
