/*
 * Dagger members injector for SettingPresenter's field dependencies, using one PreferenceHelper
 * provider for both the inherited token store and the utils field.
 */
package com.bravevel.passenger.module.setting;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class SettingPresenterMembersInjector
    implements dagger.MembersInjector<SettingPresenter> {
  private final Provider<PreferenceHelper> utilsProvider;

  public SettingPresenterMembersInjector(Provider<PreferenceHelper> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<PreferenceHelper> utilsProvider) {
    return new SettingPresenterMembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared UtilsMembersInjector sets the inherited token store first; get() is then called
    // again for utils, so both fields hold the same object only if the provider returns the same
    // one.
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
    instance.utils = utilsProvider.get();
  }

  public static void injectUtils(
      SettingPresenter instance, Provider<PreferenceHelper> utilsProvider) {
    instance.utils = utilsProvider.get();
  }
}
