/*
 * Sets a RedeemCouponFragment's presenter field from a presenter provider. injectMembers rejects a
 * null fragment first, while the static injectPresenter assigns the field without that check.
 */
package com.bravevel.passenger.module.redeemcoupon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemCouponFragment_MembersInjector
    implements MembersInjector<RedeemCouponFragment> {
  private final Provider<RedeemCouponPresenter> presenterProvider;

  public RedeemCouponFragment_MembersInjector(
      Provider<RedeemCouponPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedeemCouponFragment> create(
      Provider<RedeemCouponPresenter> presenterProvider) {
    return new RedeemCouponFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedeemCouponFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection; with the component's factory, that means a newly
    // built presenter each time.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RedeemCouponFragment instance, Provider<RedeemCouponPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
