/*
 * Sets the presenter field of a SpecialHomeFragment from a Provider of SpecialPresenter.
 * injectMembers rejects a null fragment, while the static injectPresenter does no check.
 */
package com.bravevel.passenger.module.home.special;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialHomeFragment_MembersInjector
    implements MembersInjector<SpecialHomeFragment> {
  private final Provider<SpecialPresenter> presenterProvider;

  public SpecialHomeFragment_MembersInjector(Provider<SpecialPresenter> presenterProvider) {  
    // The assert runs only with assertions enabled; otherwise a null provider is kept and fails at
    // the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialHomeFragment> create(
      Provider<SpecialPresenter> presenterProvider) {  
    return new SpecialHomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecialHomeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SpecialHomeFragment instance, Provider<SpecialPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
