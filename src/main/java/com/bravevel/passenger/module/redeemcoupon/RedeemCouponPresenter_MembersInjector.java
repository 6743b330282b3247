/*
 * Fills in a RedeemCouponPresenter's fields after construction by passing it, with the
 * PreferenceHelper provider, to UtilsMembersInjector.injectTokenStore. The presenter factory calls
 * injectMembers right after building each presenter.
 */
package com.bravevel.passenger.module.redeemcoupon;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemCouponPresenter_MembersInjector
    implements MembersInjector<RedeemCouponPresenter> {
  private final Provider<PreferenceHelper> schedulerProvider;

  public RedeemCouponPresenter_MembersInjector(
      Provider<PreferenceHelper> schedulerProvider) {
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<RedeemCouponPresenter> create(
      Provider<PreferenceHelper> schedulerProvider) {
    return new RedeemCouponPresenter_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(RedeemCouponPresenter instance) {
    // A null presenter is rejected with NullPointerException before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, schedulerProvider);
  }
}
