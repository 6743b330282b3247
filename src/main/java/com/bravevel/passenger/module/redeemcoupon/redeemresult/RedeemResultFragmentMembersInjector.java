/*
 * Sets the fragment's presenter field from a provider. With the component's provider, each call
 * yields a newly built presenter.
 */
package com.bravevel.passenger.module.redeemcoupon.redeemresult;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RedeemResultFragmentMembersInjector
    implements MembersInjector<RedeemResultFragment> {
  private final Provider<RedeemResultPresenter> presenterProvider;

  public RedeemResultFragmentMembersInjector(Provider<RedeemResultPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedeemResultFragment> create(
      Provider<RedeemResultPresenter> presenterProvider) {
    return new RedeemResultFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedeemResultFragment instance) {
    // Rejects a null fragment with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on the instance.
   */
  public static void injectPresenter(
      RedeemResultFragment instance, Provider<RedeemResultPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
