/*
 * Fills a RealNameActivity's injected fields from three Providers. The base-class dataManager and
 * token store come from two of them, and the presenter from the third. A fresh value is fetched on
 * every injection.
 */
package com.bravevel.passenger.module.setting.numbersafe.certification;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.utils.PreferenceHelper;

public final class RealNameActivity_MembersInjector
    implements MembersInjector<RealNameActivity> {
  private final Provider<LogUploadPresenter> apiServiceProvider;
  private final Provider<PreferenceHelper> helperProvider;
  private final Provider<RealNamePresenterImpl> presenterProvider;

  public RealNameActivity_MembersInjector(
      Provider<LogUploadPresenter> apiServiceProvider,
      Provider<PreferenceHelper> helperProvider,
      Provider<RealNamePresenterImpl> presenterProvider) {
    // These asserts only run when JVM assertions are enabled. Otherwise a null provider fails only
    // when injectMembers calls it.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealNameActivity> create(
      Provider<LogUploadPresenter> apiServiceProvider,
      Provider<PreferenceHelper> helperProvider,
      Provider<RealNamePresenterImpl> presenterProvider) {
    return new RealNameActivity_MembersInjector(apiServiceProvider, helperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    // A null instance fails fast here, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = apiServiceProvider.get();
    // The token store is handed the provider itself, and a shared helper fills it.
    ScreenShotActivityMembersInjector.injectTokenStore(instance, helperProvider);
    // The presenter is built through its @Inject constructor, which receives the repository and
    // the view.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Replaces only the presenter field and leaves the inherited fields untouched.
   */
  public static void injectPresenter(
      RealNameActivity instance, Provider<RealNamePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
