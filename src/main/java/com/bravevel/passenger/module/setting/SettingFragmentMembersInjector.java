/*
 * Dagger members injector that sets a SettingFragment's presenter, userRepository and tokenStore
 * fields, each from its own provider stored at construction. injectMembers rejects a null target,
 * then calls get() on each provider in that order, so each provider decides whether the fragment
 * gets a shared or a new object. The three static helpers each set one field for code that injects
 * fields separately.
 */
package com.bravevel.passenger.module.setting;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

public final class SettingFragmentMembersInjector
    implements dagger.MembersInjector<SettingFragment> {
  private final Provider<SettingPresenter> presenterProvider;

  private final Provider<PassengerRepository> settingRepositoryProvider;

  private final Provider<PreferenceHelper> utilsProvider;

  public SettingFragmentMembersInjector(
      Provider<SettingPresenter> presenterProvider,
      Provider<PassengerRepository> settingRepositoryProvider,
      Provider<PreferenceHelper> utilsProvider) {
    // Null checks happen only with JVM assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<SettingPresenter> presenterProvider,
      Provider<PassengerRepository> settingRepositoryProvider,
      Provider<PreferenceHelper> utilsProvider) {
    return new SettingFragmentMembersInjector(
        presenterProvider, settingRepositoryProvider, utilsProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // The PassengerRepository from settingRepositoryProvider is stored in the field named
    // userRepository.
    instance.userRepository = settingRepositoryProvider.get();
    instance.tokenStore = utilsProvider.get();
  }

  /**
   * The static single-field setters repeat the matching line of injectMembers without the null
   * check, so a null instance throws when its field is assigned.
   */
  public static void injectPresenter(
      SettingFragment instance, Provider<SettingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSettingRepository(
      SettingFragment instance, Provider<PassengerRepository> settingRepositoryProvider) {
    instance.userRepository = settingRepositoryProvider.get();
  }

  public static void injectUtils(
      SettingFragment instance, Provider<PreferenceHelper> utilsProvider) {
    instance.tokenStore = utilsProvider.get();
  }
}
