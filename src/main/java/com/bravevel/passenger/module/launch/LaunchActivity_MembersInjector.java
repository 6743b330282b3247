/*
 * Fills LaunchActivity's injected fields from five Providers held for the injector's lifetime.
 * injectMembers rejects a null activity and sets the inherited dataManager. It then lets
 * ScreenShotActivityMembersInjector.injectTokenStore draw from the PreferenceHelper provider.
 * Last, it assigns preferences, openListRepository, launchPresenter and settingRepository in that
 * order. The static inject methods each set one field on their own, without the null check.
 */
package com.bravevel.passenger.module.launch;

import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.repository.CompositeRepository;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector
    implements MembersInjector<LaunchActivity> {
  /**
   * Supplies the dataManager field; unlike the other four providers, it has no static inject
   * method here.
   */
  private final Provider<LogUploadPresenter>
      dataManagerProvider;
  private final Provider<PreferenceHelper>
      preferenceHelperProvider;
  private final Provider<CompositeRepository>
      openListRepositoryProvider;
  private final Provider<BusinessEntityCache>
      launchPresenterProvider;
  private final Provider<AmapLocationRepository>
      settingRepositoryProvider;

  public LaunchActivity_MembersInjector(
      Provider<LogUploadPresenter>
          dataManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<CompositeRepository>
          openListRepositoryProvider,
      Provider<BusinessEntityCache>
          launchPresenterProvider,
      Provider<AmapLocationRepository>
          settingRepositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // the failure shows up at its first get() call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert preferenceHelperProvider != null;
    this.preferenceHelperProvider = preferenceHelperProvider;
    assert openListRepositoryProvider != null;
    this.openListRepositoryProvider = openListRepositoryProvider;
    assert launchPresenterProvider != null;
    this.launchPresenterProvider = launchPresenterProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * Static factory taking the providers in the constructor's order; each provider has a distinct
   * type, so the compiler rejects swapped arguments.
   */
  public static MembersInjector<LaunchActivity> create(
      Provider<LogUploadPresenter>
          dataManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<CompositeRepository>
          openListRepositoryProvider,
      Provider<BusinessEntityCache>
          launchPresenterProvider,
      Provider<AmapLocationRepository>
          settingRepositoryProvider) {
    return new LaunchActivity_MembersInjector(
        dataManagerProvider,
        preferenceHelperProvider,
        openListRepositoryProvider,
        launchPresenterProvider,
        settingRepositoryProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // Checked explicitly so a null activity fails with a clear message instead of at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // The PreferenceHelper provider is handed on rather than a resolved instance, and get() is
    // called again for preferences below. Whether both fields share one object therefore depends
    // on the provider's scope.
    ScreenShotActivityMembersInjector.injectTokenStore(
        instance, preferenceHelperProvider);
    instance.preferences = preferenceHelperProvider.get();
    instance.openListRepository = openListRepositoryProvider.get();
    instance.launchPresenter = launchPresenterProvider.get();
    instance.settingRepository =
        settingRepositoryProvider.get();
  }

  /**
   * Sets just one field with no null check on the activity, so a null instance throws
   * NullPointerException at the assignment.
   */
  public static void injectPreferences(
      LaunchActivity instance, Provider<PreferenceHelper> preferenceHelperProvider) {
    instance.preferences = preferenceHelperProvider.get();
  }

  public static void injectOpenListRepository(
      LaunchActivity instance,
      Provider<CompositeRepository>
          openListRepositoryProvider) {
    instance.openListRepository = openListRepositoryProvider.get();
  }

  public static void injectLaunchPresenter(
      LaunchActivity instance,
      Provider<BusinessEntityCache>
          launchPresenterProvider) {
    instance.launchPresenter = launchPresenterProvider.get();
  }

  public static void injectSettingRepository(
      LaunchActivity instance,
      Provider<AmapLocationRepository>
          settingRepositoryProvider) {
    instance.settingRepository =
        settingRepositoryProvider.get();
  }
}
