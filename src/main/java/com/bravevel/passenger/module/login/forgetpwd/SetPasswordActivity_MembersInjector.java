/*
 * Fills the injectable fields of a SetPasswordActivity from three providers kept since
 * construction. Each injectMembers call asks the dataManager and repository providers for a value
 * once, so every activity gets whatever they return at that moment. The token store is set by
 * ScreenShotActivityMembersInjector, which is handed the provider itself.
 */
package com.bravevel.passenger.module.login.forgetpwd;

import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<LogUploadPresenter> userRepositoryProvider;

  private final Provider<PreferenceHelper> utilsProvider;

  private final Provider<PassengerRepository> accountRepositoryProvider;

  public SetPasswordActivity_MembersInjector(Provider<LogUploadPresenter> userRepositoryProvider, Provider<PreferenceHelper> utilsProvider, Provider<PassengerRepository> accountRepositoryProvider) {
    // Java assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get() inside injectMembers.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(Provider<LogUploadPresenter> userRepositoryProvider, Provider<PreferenceHelper> utilsProvider, Provider<PassengerRepository> accountRepositoryProvider) {
    return new SetPasswordActivity_MembersInjector(userRepositoryProvider, utilsProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Fields are filled in order: dataManager, then the token store through the shared
      // screenshot injector, then repository.
      instance.dataManager = userRepositoryProvider.get();
      ScreenShotActivityMembersInjector.injectTokenStore(instance, utilsProvider);
      instance.repository = accountRepositoryProvider.get();
    }
  }

  /**
   * Sets only repository, leaving dataManager and the token store unchanged, and needs no injector
   * instance.
   */
  public static void injectAccountRepository(SetPasswordActivity instance, Provider<PassengerRepository> accountRepositoryProvider) {
    instance.repository = accountRepositoryProvider.get();
  }
}
