/*
 * Fills a NumberSafeActivity's injected fields from three Providers. dataManager and the token
 * store come from the base-class providers, and safeService comes from the PassengerRepository
 * provider. Each field gets a fresh get() per injection.
 */
package com.bravevel.passenger.module.setting.numbersafe;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

public final class NumberSafeActivity_MembersInjector
    implements MembersInjector<NumberSafeActivity> {
  private final Provider<LogUploadPresenter> apiServiceProvider;
  private final Provider<PreferenceHelper> helperProvider;
  private final Provider<PassengerRepository> safeServiceProvider;

  public NumberSafeActivity_MembersInjector(
      Provider<LogUploadPresenter> apiServiceProvider,
      Provider<PreferenceHelper> helperProvider,
      Provider<PassengerRepository> safeServiceProvider) {
    // These asserts only run when JVM assertions are enabled. Otherwise a null provider only fails
    // later, inside injectMembers.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert safeServiceProvider != null;
    this.safeServiceProvider = safeServiceProvider;
  }

  public static MembersInjector<NumberSafeActivity> create(
      Provider<LogUploadPresenter> apiServiceProvider,
      Provider<PreferenceHelper> helperProvider,
      Provider<PassengerRepository> safeServiceProvider) {
    return new NumberSafeActivity_MembersInjector(apiServiceProvider, helperProvider, safeServiceProvider);
  }

  @Override
  public void injectMembers(NumberSafeActivity instance) {
    // A null instance fails fast here, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = apiServiceProvider.get();
    // The token store is handed the provider itself, not a resolved value, and a shared helper
    // fills it.
    ScreenShotActivityMembersInjector.injectTokenStore(instance, helperProvider);
    instance.safeService = safeServiceProvider.get();
  }

  /**
   * Sets safeService alone, without touching the inherited fields.
   */
  public static void injectSafeService(
      NumberSafeActivity instance, Provider<PassengerRepository> safeServiceProvider) {
    instance.safeService = safeServiceProvider.get();
  }
}
