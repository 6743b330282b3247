/*
 * Fills SendwordFragment's presenter field from a provider. injectMembers throws on a null
 * fragment before asking the provider. The static injectPresenter does the same write without that
 * check. Each call asks the provider again, so with SendwordPresenter_Factory behind it every
 * injection gets a new presenter.
 */
package com.bravevel.passenger.module.sendword;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendwordFragment_MembersInjector implements MembersInjector<SendwordFragment> {
  private final Provider<SendwordPresenter> presenterProvider;

  public SendwordFragment_MembersInjector(Provider<SendwordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SendwordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the field is package-private and this class shares the
    // package.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SendwordFragment> create(Provider<SendwordPresenter> presenterProvider) {
    return new SendwordFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(SendwordFragment instance, Provider<SendwordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
