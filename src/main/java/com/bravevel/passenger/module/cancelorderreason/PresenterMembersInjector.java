/*
 * Member injector for CancelOrderReasonPresenter, applied by CancelOrderReasonPresenter_Factory
 * after it constructs each presenter. Its single step hands the presenter and the PreferenceHelper
 * provider itself, not a resolved PreferenceHelper, to UtilsMembersInjector.injectTokenStore.
 */
package com.bravevel.passenger.module.cancelorderreason;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector
    implements MembersInjector<CancelOrderReasonPresenter> {
  private final Provider<PreferenceHelper> utilsProvider;

  public PresenterMembersInjector(Provider<PreferenceHelper> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<CancelOrderReasonPresenter> create(
      Provider<PreferenceHelper> utilsProvider) {
    return new PresenterMembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(CancelOrderReasonPresenter instance) {
    // A null presenter fails fast here with an explicit message, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }
}
