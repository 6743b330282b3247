/*
 * Completes a MessagePresenter after construction by passing it, together with the
 * PreferenceHelper provider, to UtilsMembersInjector.injectTokenStore. A null presenter is
 * rejected with NullPointerException. MessagePresenter_Factory calls this right after the
 * constructor, before the presenter is handed to the fragment.
 */
package com.bravevel.passenger.module.message;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<PreferenceHelper> utilsProvider;

  public MessagePresenter_MembersInjector(Provider<PreferenceHelper> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<MessagePresenter> create(Provider<PreferenceHelper> utilsProvider) {
      return new MessagePresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
  }

}
