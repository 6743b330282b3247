/*
 * Fills the injectable fields of an already constructed PhonePresenter. It hands the presenter and
 * the PreferenceHelper provider to UtilsMembersInjector.injectTokenStore, and PresenterProvider
 * applies it to each presenter it builds.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<PhonePresenter> {
  private final Provider<PreferenceHelper> utilsProvider;

  public PresenterMembersInjector(Provider<PreferenceHelper> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<PhonePresenter> create(Provider<PreferenceHelper> utilsProvider) {
    return new PresenterMembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(PhonePresenter instance) {
    // A null instance throws NullPointerException here, before the delegate is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }
}
