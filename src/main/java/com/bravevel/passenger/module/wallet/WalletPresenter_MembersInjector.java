/*
 * Completes a WalletPresenter after construction by giving it a token store taken from the
 * PreferenceHelper provider.
 */
package com.bravevel.passenger.module.wallet;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
  private final Provider<PreferenceHelper> userManagerProvider;

  public WalletPresenter_MembersInjector(Provider<PreferenceHelper> userManagerProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WalletPresenter> create(
      Provider<PreferenceHelper> userManagerProvider) {
    return new WalletPresenter_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(WalletPresenter instance) {
    // A null presenter is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands both the presenter and the provider to UtilsMembersInjector.injectTokenStore, which
    // sets the field.
    UtilsMembersInjector.injectTokenStore(instance, userManagerProvider);
  }
}
