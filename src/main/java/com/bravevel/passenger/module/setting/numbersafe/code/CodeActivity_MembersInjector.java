/*
 * Injects a CodeActivity's fields in a fixed order. dataManager comes from the LogUploadPresenter
 * provider, the token store is set through ScreenShotActivityMembersInjector with the preference
 * helper, and the presenter comes last. injectPresenter sets only the presenter field.
 */
package com.bravevel.passenger.module.setting.numbersafe.code;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.utils.PreferenceHelper;

public final class CodeActivity_MembersInjector implements MembersInjector<CodeActivity> {
  /**
   * Despite its name, this provider is used: injectMembers assigns its value to
   * instance.dataManager.
   */
  private final Provider<LogUploadPresenter> ignored;

  private final Provider<PreferenceHelper> helperProvider;

  private final Provider<CodePresenter> presenterProvider;

  public CodeActivity_MembersInjector(
      Provider<LogUploadPresenter> ignored,
      Provider<PreferenceHelper> helperProvider,
      Provider<CodePresenter> presenterProvider) {
    assert ignored != null;
    this.ignored = ignored;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = ignored.get();
    ScreenShotActivityMembersInjector.injectTokenStore(instance, helperProvider);
    // The presenter is taken from its provider on each injection and is not shared with other
    // activity instances through this class.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CodeActivity instance, Provider<CodePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CodeActivity> create(
      Provider<LogUploadPresenter> ignored,
      Provider<PreferenceHelper> helperProvider,
      Provider<CodePresenter> presenterProvider) {
    return new CodeActivity_MembersInjector(ignored, helperProvider, presenterProvider);
  }
}
