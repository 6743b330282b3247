/*
 * Sets the preference helper on a MapPresenter after construction by delegating to
 * UtilsMembersInjector.injectTokenStore with its single provider.
 */
package com.bravevel.passenger.module.map;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapPresenter_MembersInjector implements MembersInjector<MapPresenter> {
  private final Provider<PreferenceHelper> utilsProvider;

  /**
   * Only this one dependency is injected this way; the rest arrive through MapPresenter's
   * constructor.
   */
  public MapPresenter_MembersInjector(Provider<PreferenceHelper> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public void injectMembers(MapPresenter instance) {
    // A null presenter is refused with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }

  public static MembersInjector<MapPresenter> create(
      Provider<PreferenceHelper> utilsProvider) {
    return new MapPresenter_MembersInjector(utilsProvider);
  }
}
