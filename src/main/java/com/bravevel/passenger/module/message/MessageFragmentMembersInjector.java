/*
 * Fills MessageFragment's presenter field by pulling a MessagePresenter from the provider it was
 * created with. injectMembers rejects a null fragment with NullPointerException, while the static
 * injectFields makes the same assignment without that check. Each call asks the provider again, so
 * with DaggerMessageComponent's factory it yields a new presenter.
 */
package com.bravevel.passenger.module.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragmentMembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> presenterProvider;

  public MessageFragmentMembersInjector(Provider<MessagePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<MessagePresenter> presenterProvider) {
      return new MessageFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectFields(MessageFragment instance, Provider<MessagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
