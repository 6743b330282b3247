/*
 * Fills the fragment's presenter field from a provider, asking the provider for a presenter on
 * each injection.
 */
package com.bravevel.passenger.module.coupon;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<CouponPresenterImpl> presenterProvider;

  public CouponFragment_MembersInjector(Provider<CouponPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    // A null target fails fast with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static form sets the same field without the null check, so a null instance fails on the
   * assignment instead.
   */
  public static void injectPresenter(CouponFragment instance, Provider<CouponPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CouponFragment> create(Provider<CouponPresenterImpl> presenterProvider) {  
    return new CouponFragment_MembersInjector(presenterProvider);
  }
}
