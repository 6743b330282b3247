/*
 * Completes an ActCenterPresenter after construction by passing it, with a PreferenceHelper
 * provider, to UtilsMembersInjector.injectTokenStore. ActCenterPresenterFactory runs this on each
 * new presenter.
 */
package com.bravevel.passenger.module.activitycenter;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCenterPresenterMembersInjector implements MembersInjector<ActCenterPresenter> {
  private final Provider<PreferenceHelper> utilProvider;

  public ActCenterPresenterMembersInjector(Provider<PreferenceHelper> utilProvider) {
    assert utilProvider != null;
    this.utilProvider = utilProvider;
  }

  public static MembersInjector<ActCenterPresenter> create(Provider<PreferenceHelper> utilProvider) {
      return new ActCenterPresenterMembersInjector(utilProvider);
  }

  @Override
  public void injectMembers(ActCenterPresenter instance) {
    // A null instance is rejected here before the shared helper sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilProvider);
  }
}
