/*
 * Completes a constructed CodePresenter by setting its token store from the PreferenceHelper
 * provider through UtilsMembersInjector. A null instance is rejected with a NullPointerException
 * before anything is set.
 */
package com.bravevel.passenger.module.setting.numbersafe.code;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class CodePresenterMembersInjector implements MembersInjector<CodePresenter> {
  private final Provider<PreferenceHelper> utilsProvider;

  public CodePresenterMembersInjector(Provider<PreferenceHelper> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public void injectMembers(CodePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }

  public static MembersInjector<CodePresenter> create(Provider<PreferenceHelper> utilsProvider) {
    return new CodePresenterMembersInjector(utilsProvider);
  }
}
