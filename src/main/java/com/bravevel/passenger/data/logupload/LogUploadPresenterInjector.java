/*
 * Fills the package-visible preferences field of an existing LogUploadPresenter from a
 * PreferenceHelper provider. The factory calls it right after construction.
 */
package com.bravevel.passenger.data.logupload;

import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogUploadPresenterInjector implements MembersInjector<LogUploadPresenter> {
  private final Provider<PreferenceHelper> prefsProvider;

  public LogUploadPresenterInjector(Provider<PreferenceHelper> prefsProvider) {
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LogUploadPresenter> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new LogUploadPresenterInjector(prefsProvider);
  }

  @Override
  public void injectMembers(LogUploadPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = prefsProvider.get();
  }

  /**
   * This static helper sets the same field as injectMembers, but without the null check on the
   * instance. A null instance therefore fails on the assignment.
   */
  public static void injectPrefs(
      LogUploadPresenter instance, Provider<PreferenceHelper> prefsProvider) {
    instance.preferences = prefsProvider.get();
  }

}
