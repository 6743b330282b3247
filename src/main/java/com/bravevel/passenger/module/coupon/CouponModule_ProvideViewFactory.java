/*
 * Hands the module's view to the coupon graph on each get. A null view raises a
 * NullPointerException with a message instead of being injected.
 */
package com.bravevel.passenger.module.coupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideViewFactory implements Factory<CouponContract.CouponView> {
  private final CouponModule module;

  @Override
  public CouponContract.CouponView get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public CouponModule_ProvideViewFactory(CouponModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<CouponContract.CouponView> create(CouponModule module) {  
    return new CouponModule_ProvideViewFactory(module);
  }
}
