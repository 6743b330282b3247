/*
 * Dagger module that holds the fragment it is given as its View2 and hands that same object out
 * from provideView.
 */
package com.bravevel.passenger.module.selectcoupon;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCouponModule {

  private SelectCouponContract.View2 view;

  public SelectCouponModule(SelectCouponContract.View2 view) {
    this.view = view;
  }

  @Provides
  SelectCouponContract.View2 provideView() {
    return view;
  }
}
