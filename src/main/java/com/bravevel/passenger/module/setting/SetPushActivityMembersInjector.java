/*
 * Dagger members injector that fills three fields of a SetPushActivity from providers stored at
 * construction. injectMembers rejects a null target, then pulls a value from each provider in a
 * fixed order: dataManager first, then the token store through the shared ScreenShotActivity
 * injector, then service. The static helper sets service alone, for code that injects one field at
 * a time.
 */
package com.bravevel.passenger.module.setting;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

public final class SetPushActivityMembersInjector
    implements dagger.MembersInjector<SetPushActivity> {
  private final Provider<LogUploadPresenter> userRepositoryProvider;

  private final Provider<PreferenceHelper> utilsProvider;

  private final Provider<PassengerRepository> settingRepositoryProvider;

  public SetPushActivityMembersInjector(
      Provider<LogUploadPresenter> userRepositoryProvider,
      Provider<PreferenceHelper> utilsProvider,
      Provider<PassengerRepository> settingRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<SetPushActivity> create(
      Provider<LogUploadPresenter> userRepositoryProvider,
      Provider<PreferenceHelper> utilsProvider,
      Provider<PassengerRepository> settingRepositoryProvider) {
    return new SetPushActivityMembersInjector(
        userRepositoryProvider, utilsProvider, settingRepositoryProvider);
  }

  @Override
  public void injectMembers(SetPushActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = userRepositoryProvider.get();
    // Token store injection is delegated to the ScreenShotActivity injector, which receives the
    // provider itself rather than an already fetched value.
    ScreenShotActivityMembersInjector.injectTokenStore(instance, utilsProvider);
    instance.service = settingRepositoryProvider.get();
  }

  /**
   * Sets only service, with no null check, so a null instance throws when the field is assigned.
   */
  public static void injectSettingRepository(
      SetPushActivity instance,
      Provider<PassengerRepository> settingRepositoryProvider) {
    instance.service = settingRepositoryProvider.get();
  }
}
