/*
 * Dagger members injector for NeedHelpPresenterImpl that fills the presenter's fields by
 * delegating to UtilsMembersInjector.injectTokenStore with the stored PreferenceHelper provider.
 */
package com.bravevel.passenger.module.needhelp;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeedHelpPresenterMembersInjector implements MembersInjector<NeedHelpPresenterImpl> {
  private final Provider<PreferenceHelper> utilsProvider;

  public NeedHelpPresenterMembersInjector(Provider<PreferenceHelper> utilsProvider) {  
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<NeedHelpPresenterImpl> create(Provider<PreferenceHelper> utilsProvider) {
      return new NeedHelpPresenterMembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(NeedHelpPresenterImpl instance) {
    // Rejects null up front, so the failure names its cause instead of surfacing inside the
    // delegated injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }
}
