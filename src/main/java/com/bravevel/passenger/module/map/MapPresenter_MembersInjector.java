package com.bravevel.passenger.module.map;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

/**
 * Sets the preference helper on MapPresenter through UtilsMembersInjector.injectTokenStore. The
 * other dependencies arrive through the constructor.
 */
public final class MapPresenter_MembersInjector implements a.e_2<MapPresenter> {
  private final b.a.c_2<PreferenceHelper> utilsProvider;

  public MapPresenter_MembersInjector(b.a.c_2<PreferenceHelper> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public void a(MapPresenter instance) {
    // A null presenter fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }

  public static a.e_2<MapPresenter> create(
      b.a.c_2<PreferenceHelper> utilsProvider) {
    return new MapPresenter_MembersInjector(utilsProvider);
  }
}
