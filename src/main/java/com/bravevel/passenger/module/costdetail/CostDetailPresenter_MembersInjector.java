/*
 * Member injector for CostDetailPresenter that passes the presenter and the PreferenceHelper
 * provider to UtilsMembersInjector.injectTokenStore. PresenterMembersInjector performs the same
 * step for the cancel-order-reason presenter.
 */
package com.bravevel.passenger.module.costdetail;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CostDetailPresenter_MembersInjector
    implements MembersInjector<CostDetailPresenter> {
  private final Provider<PreferenceHelper> utilsProvider;

  public CostDetailPresenter_MembersInjector(Provider<PreferenceHelper> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<CostDetailPresenter> create(
      Provider<PreferenceHelper> utilsProvider) {
    return new CostDetailPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(CostDetailPresenter instance) {
    // A null presenter throws a NullPointerException with an explicit message before any
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }
}
