/*
 * Injects MessageDetailFragment's presenter field from a provider. The instance method rejects a
 * null target, while the static helper assigns the field without that check. The provider wired in
 * by DaggerMessageDetailComponent builds a fresh presenter on every injection.
 */
package com.bravevel.passenger.module.message.messagedetail;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageDetailFragment_MembersInjector
    implements MembersInjector<MessageDetailFragment> {
  private final Provider<MessageDetailPresenter> presenterProvider;

  public MessageDetailFragment_MembersInjector(
      Provider<MessageDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MessageDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field access works because this class shares the fragment's package and the field is
    // package-private.
    instance.presenter = presenterProvider.get();
  }

  public static void injectMembers(
      MessageDetailFragment instance, Provider<MessageDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MessageDetailFragment> create(
      Provider<MessageDetailPresenter> presenterProvider) {
    return new MessageDetailFragment_MembersInjector(presenterProvider);
  }
}
