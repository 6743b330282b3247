/*
 * Injects a RedeemResultPresenter by passing it and the preference helper provider to
 * UtilsMembersInjector.injectTokenStore.
 */
package com.bravevel.passenger.module.redeemcoupon.redeemresult;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class RedeemResultPresenter_MembersInjector
    implements MembersInjector<RedeemResultPresenter> {
  /**
   * In this component, this provider reads PreferenceHelper from the app component on each get.
   */
  private final Provider<PreferenceHelper> utilsProvider;

  public RedeemResultPresenter_MembersInjector(Provider<PreferenceHelper> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<RedeemResultPresenter> create(
      Provider<PreferenceHelper> utilsProvider) {
    return new RedeemResultPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(RedeemResultPresenter instance) {
    // A null presenter throws NullPointerException before the shared injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }
}
