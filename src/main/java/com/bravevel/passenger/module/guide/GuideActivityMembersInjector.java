/*
 * Fills GuideActivity's injected fields: dataManager from the LogUploadPresenter provider, the
 * base-class token store through ScreenShotActivityMembersInjector, and preferenceHelper.
 * injectPreferenceHelper sets only that last field, for callers that need nothing else.
 */
package com.bravevel.passenger.module.guide;

import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivityMembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<LogUploadPresenter> repositoryProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public GuideActivityMembersInjector(
      Provider<LogUploadPresenter> repositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert preferenceHelperProvider != null;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<LogUploadPresenter> repositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new GuideActivityMembersInjector(repositoryProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = repositoryProvider.get();
    // preferenceHelperProvider is read here and again on the next line, so whether the base field
    // and preferenceHelper share one instance depends on the provider's scope.
    ScreenShotActivityMembersInjector.injectTokenStore(instance, preferenceHelperProvider);
    instance.preferenceHelper = preferenceHelperProvider.get();
  }

  public static void injectPreferenceHelper(
      GuideActivity instance, Provider<PreferenceHelper> preferenceHelperProvider) {
    // Unlike injectMembers, this method has no null check, so a null instance fails with
    // NullPointerException at the assignment.
    instance.preferenceHelper = preferenceHelperProvider.get();
  }
}
