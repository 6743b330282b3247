/*
 * Sets ActCenterFragment's presenter field from a provider. The component calls injectMembers, and
 * each call asks the provider for a presenter.
 */
package com.bravevel.passenger.module.activitycenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCenterFragmentMembersInjector implements MembersInjector<ActCenterFragment> {
  private final Provider<ActCenterPresenter> presenterProvider;

  public ActCenterFragmentMembersInjector(Provider<ActCenterPresenter> presenterProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider fails later, at the
    // first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ActCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ActCenterFragment> create(Provider<ActCenterPresenter> presenterProvider) {
      return new ActCenterFragmentMembersInjector(presenterProvider);
  }

  /**
   * Performs the same assignment as injectMembers but without the null-instance check, for callers
   * that hold only a provider.
   */
  public static void injectPresenter(ActCenterFragment instance, Provider<ActCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
