/*
 * Completes a SpecialDetailPresenter after construction by setting its token store from a
 * PreferenceHelper provider, delegating the field write to UtilsMembersInjector.injectTokenStore.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<SpecialDetailPresenter> {
  private final Provider<PreferenceHelper> tokenStoreProvider;

  public PresenterMembersInjector(Provider<PreferenceHelper> tokenStoreProvider) {  
    assert tokenStoreProvider != null;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  public static MembersInjector<SpecialDetailPresenter> create(Provider<PreferenceHelper> tokenStoreProvider) {  
      return new PresenterMembersInjector(tokenStoreProvider);
  }

  @Override
  public void injectMembers(SpecialDetailPresenter instance) {  
    // A null presenter throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a resolved value.
    UtilsMembersInjector.injectTokenStore(instance, tokenStoreProvider);
  }
}
