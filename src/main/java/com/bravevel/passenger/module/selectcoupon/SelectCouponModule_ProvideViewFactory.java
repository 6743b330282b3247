/*
 * Wraps SelectCouponModule.provideView as a Dagger Factory, so the component can pass the view to
 * the presenter factory.
 */
package com.bravevel.passenger.module.selectcoupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCouponModule_ProvideViewFactory implements Factory<SelectCouponContract.View2> {
  private final SelectCouponModule module;
  
  public SelectCouponModule_ProvideViewFactory(SelectCouponModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override
  public SelectCouponContract.View2 get() {  
    // A null view from the module, for example from a module built with null, throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<SelectCouponContract.View2> create(SelectCouponModule module) {    return new SelectCouponModule_ProvideViewFactory(module);
  }
}
