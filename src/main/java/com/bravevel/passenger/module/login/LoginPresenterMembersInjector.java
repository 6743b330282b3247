/*
 * Fills LoginPresenter's injected members after construction, passing the instance and a
 * PreferenceHelper provider to UtilsMembersInjector.injectTokenStore.
 */
package com.bravevel.passenger.module.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<PreferenceHelper> utilsProvider;

  public LoginPresenterMembersInjector(Provider<PreferenceHelper> utilsProvider) {
    // Checked only when assertions are enabled.
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<PreferenceHelper> utilsProvider) {
    return new LoginPresenterMembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null instance is refused with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }
}
