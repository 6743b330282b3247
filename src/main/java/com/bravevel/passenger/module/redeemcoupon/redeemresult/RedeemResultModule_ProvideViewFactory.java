/*
 * Provider that asks the module for its view on every get.
 */
package com.bravevel.passenger.module.redeemcoupon.redeemresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedeemResultModule_ProvideViewFactory implements Factory<RedeemResultContract.View2> {
  private final RedeemResultModule module;

  public RedeemResultModule_ProvideViewFactory(RedeemResultModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * If the module was built with a null view, get throws NullPointerException with this message
   * instead of passing null to the presenter.
   */
  @Override
  public RedeemResultContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedeemResultContract.View2> create(RedeemResultModule module) {
    return new RedeemResultModule_ProvideViewFactory(module);
  }
}
