/*
 * Injects the preference helper into a coupon presenter after construction, delegating the field
 * write to UtilsMembersInjector.injectTokenStore.
 */
package com.bravevel.passenger.module.coupon;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CouponPresenter_MembersInjector implements MembersInjector<CouponPresenterImpl> {
  private final Provider<PreferenceHelper> utilsProvider;

  public CouponPresenter_MembersInjector(Provider<PreferenceHelper> utilsProvider) {  
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<CouponPresenterImpl> create(Provider<PreferenceHelper> utilsProvider) {  
    return new CouponPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(CouponPresenterImpl instance) {
    // A null presenter fails with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }
}
