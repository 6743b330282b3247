/*
 * Fills the member that MessageDetailPresenter inherits by passing the presenter and the
 * PreferenceHelper provider to UtilsMembersInjector.injectTokenStore.
 * MessageDetailPresenter_Factory.get calls it right after constructing each presenter.
 */
package com.bravevel.passenger.module.message.messagedetail;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class MessageDetailPresenter_MembersInjector implements MembersInjector<MessageDetailPresenter> {
  private final Provider<PreferenceHelper> dataProvider;

  public MessageDetailPresenter_MembersInjector(Provider<PreferenceHelper> dataProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<MessageDetailPresenter> create(Provider<PreferenceHelper> dataProvider) {
    return new MessageDetailPresenter_MembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(MessageDetailPresenter instance) {
    // A null presenter is rejected before anything is handed on to UtilsMembersInjector.
    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    UtilsMembersInjector.injectTokenStore(instance, dataProvider);
  }
}
