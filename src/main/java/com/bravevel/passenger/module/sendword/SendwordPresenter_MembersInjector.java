/*
 * Injects a PreferenceHelper into an already constructed SendwordPresenter. create wraps a
 * provider, and injectMembers rejects a null presenter before handing the presenter and the
 * provider to UtilsMembersInjector.injectTokenStore, which does the actual field write.
 */
package com.bravevel.passenger.module.sendword;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendwordPresenter_MembersInjector implements MembersInjector<SendwordPresenter> {
  private final Provider<PreferenceHelper> utilsProvider;

  public SendwordPresenter_MembersInjector(Provider<PreferenceHelper> utilsProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later.
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public void injectMembers(SendwordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }

  public static MembersInjector<SendwordPresenter> create(Provider<PreferenceHelper> utilsProvider) {
    return new SendwordPresenter_MembersInjector(utilsProvider);
  }
}
