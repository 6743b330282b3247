/*
 * Completes a presenter after construction by passing it and the preference provider to the shared
 * token-store injector.
 */
package com.bravevel.passenger.module.route;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RoutePresenter_MembersInjector
    implements MembersInjector<RoutePresenter> {
  private final Provider<PreferenceHelper> utilsProvider;

  public RoutePresenter_MembersInjector(Provider<PreferenceHelper> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public void injectMembers(RoutePresenter instance) {
    // Rejects a null presenter with an explicit message before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a resolved value, so when the preference is fetched is
    // left to the helper.
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }

  public static MembersInjector<RoutePresenter> create(
      Provider<PreferenceHelper> utilsProvider) {
    return new RoutePresenter_MembersInjector(utilsProvider);
  }
}
