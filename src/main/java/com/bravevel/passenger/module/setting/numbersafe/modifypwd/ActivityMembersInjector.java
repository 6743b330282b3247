/*
 * Sets the injectable fields of a ModifyPasswordActivity from three providers. dataManager
 * receives the LogUploadPresenter, ScreenShotActivityMembersInjector fills the
 * PreferenceHelper-backed fields, and presenter receives a ModifyPasswordPresenterImpl. Each
 * injectMembers call asks every provider once, and create is a shorthand for the constructor.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifypwd;

import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<LogUploadPresenter> apiProvider;

  private final Provider<PreferenceHelper> utilsProvider;

  private final Provider<ModifyPasswordPresenterImpl> presenterProvider;

  public ActivityMembersInjector(
      Provider<LogUploadPresenter> apiProvider,
      Provider<PreferenceHelper> utilsProvider,
      Provider<ModifyPasswordPresenterImpl> presenterProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<LogUploadPresenter> apiProvider,
      Provider<PreferenceHelper> utilsProvider,
      Provider<ModifyPasswordPresenterImpl> presenterProvider) {
    return new ActivityMembersInjector(apiProvider, utilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order: dataManager first, then the fields handled by
    // ScreenShotActivityMembersInjector, and presenter last.
    instance.dataManager = apiProvider.get();
    ScreenShotActivityMembersInjector.injectTokenStore(instance, utilsProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves dataManager and the preference-backed fields
   * untouched; the provider is asked once.
   */
  public static void injectPresenter(
      ModifyPasswordActivity instance,
      Provider<ModifyPasswordPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
