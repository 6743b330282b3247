/*
 * Supplies the view held by a RedeemCouponModule to the presenter factory; each get returns the
 * same instance the module was constructed with.
 */
package com.bravevel.passenger.module.redeemcoupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedeemCouponModule_ProvideViewFactory
    implements Factory<RedeemCouponContract.View> {
  private final RedeemCouponModule redeemCouponModule;

  public RedeemCouponModule_ProvideViewFactory(RedeemCouponModule redeemCouponModule) {
    assert redeemCouponModule != null;
    this.redeemCouponModule = redeemCouponModule;
  }

  @Override
  public RedeemCouponContract.View get() {
    // A null view from the module fails here with NullPointerException, instead of reaching the
    // presenter constructor.
    return Preconditions.checkNotNull(
        redeemCouponModule.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedeemCouponContract.View> create(RedeemCouponModule redeemCouponModule) {
    return new RedeemCouponModule_ProvideViewFactory(redeemCouponModule);
  }
}
