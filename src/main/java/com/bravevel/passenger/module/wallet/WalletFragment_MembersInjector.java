/*
 * Fills WalletFragment's presenter and spHelper fields from the two providers it is built with.
 * injectMembers sets both fields, while the static methods set one field each.
 */
package com.bravevel.passenger.module.wallet;

import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<WalletPresenter> presenterProvider;

  private final Provider<PreferenceHelper> userManagerProvider;

  public WalletFragment_MembersInjector(
      Provider<WalletPresenter> presenterProvider,
      Provider<PreferenceHelper> userManagerProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider fails
    // later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<WalletPresenter> presenterProvider,
      Provider<PreferenceHelper> userManagerProvider) {
    return new WalletFragment_MembersInjector(presenterProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // A null fragment is rejected before any provider is called, so no presenter is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenterProvider builds a new WalletPresenter on each call, so every injection gives the
    // fragment its own presenter.
    instance.presenter = presenterProvider.get();
    instance.spHelper = userManagerProvider.get();
  }

  public static void injectPresenter(
      WalletFragment instance, Provider<WalletPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserManager(
      WalletFragment instance, Provider<PreferenceHelper> userManagerProvider) {
    instance.spHelper = userManagerProvider.get();
  }
}
