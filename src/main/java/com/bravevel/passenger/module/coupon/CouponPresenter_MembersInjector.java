package com.bravevel.passenger.module.coupon;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class CouponPresenter_MembersInjector implements a.e_2<CouponPresenterImpl> {
  private final b.a.c_2<PreferenceHelper> utilsProvider;

  /**
   * utilsProvider is required and is kept for every later injection.
   */
  public CouponPresenter_MembersInjector(b.a.c_2<PreferenceHelper> utilsProvider) {  
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static a.e_2<CouponPresenterImpl> create(b.a.c_2<PreferenceHelper> utilsProvider) {  
    return new CouponPresenter_MembersInjector(utilsProvider);
  }

  /**
   * A null instance throws NullPointerException. Otherwise the PreferenceHelper provider is passed
   * to UtilsMembersInjector.injectTokenStore.
   */
  @Override
  public void a(CouponPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }
}
