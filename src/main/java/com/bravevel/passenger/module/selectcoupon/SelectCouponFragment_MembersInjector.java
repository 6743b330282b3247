/*
 * Sets a SelectCouponFragment's presenter field from a provider; DaggerSelectCouponComponent
 * creates one of these and calls injectMembers from inject.
 */
package com.bravevel.passenger.module.selectcoupon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCouponFragment_MembersInjector implements
    MembersInjector<SelectCouponFragment> {
  private final Provider<SelectCouponPresenter> presenterProvider;
  
  public SelectCouponFragment_MembersInjector(
      Provider<SelectCouponPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  @Override
  public void injectMembers(SelectCouponFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
  
  public static MembersInjector<SelectCouponFragment> create(
      Provider<SelectCouponPresenter> presenterProvider) {
    return new SelectCouponFragment_MembersInjector(presenterProvider);
  }

  /**
   * Static form of the same assignment, without the null check; each call takes a value from the
   * provider.
   */
  public static void injectPresenter(
      SelectCouponFragment instance, Provider<SelectCouponPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
