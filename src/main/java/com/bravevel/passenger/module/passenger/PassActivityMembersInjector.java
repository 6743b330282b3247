/*
 * Dagger members injector for PassActivity. injectMembers sets dataManager from the
 * LogUploadPresenter provider, runs the screenshot base-class injection with the PreferenceHelper
 * provider, then sets appUtils and passengerRepository on the activity. The static helpers each
 * set one field from a provider, without the null check.
 */
package com.bravevel.passenger.module.passenger;

import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassActivityMembersInjector implements MembersInjector<PassActivity> {
  private final Provider<LogUploadPresenter> dbProvider;
  private final Provider<PreferenceHelper> appUtilsProvider;
  private final Provider<PassengerRepository> repositoryProvider;


  public PassActivityMembersInjector(Provider<LogUploadPresenter> dbProvider, Provider<PreferenceHelper> appUtilsProvider, Provider<PassengerRepository> repositoryProvider) {
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PassActivity> create(Provider<LogUploadPresenter> dbProvider, Provider<PreferenceHelper> appUtilsProvider, Provider<PassengerRepository> repositoryProvider) {
    return  new PassActivityMembersInjector(dbProvider, appUtilsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(PassActivity instance) {
    // Rejects null before touching any field, so injection never partly runs on a missing
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed sequence: the base-class field first, then the base helper, then
    // this screen's own fields.
    instance.dataManager = dbProvider.get();
    ScreenShotActivityMembersInjector.injectTokenStore(instance, appUtilsProvider);
    instance.appUtils = appUtilsProvider.get();
    instance.passengerRepository = repositoryProvider.get();


  }

  /**
   * Sets only passengerRepository, with no null check on the instance.
   */
  public static void injectRepository(PassActivity instance, Provider<PassengerRepository> repositoryProvider) {
    instance.passengerRepository = repositoryProvider.get();
  }

  /**
   * Sets only appUtils, with no null check on the instance.
   */
  public static void injectAppUtils(PassActivity instance, Provider<PreferenceHelper> appUtilsProvider) {
    instance.appUtils = appUtilsProvider.get();
  }
}
