/*
 * Fills CancelFragment's injected presenter field from a Provider. injectMembers rejects a null
 * fragment with NullPointerException and then asks the provider for a presenter. The static
 * injectPresenter makes the same assignment without the null check.
 */
package com.bravevel.passenger.module.cancelorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CancelFragment_MembersInjector implements MembersInjector<CancelFragment> {
  private final Provider<CancelPresenterImpl> presenterProvider;

  public CancelFragment_MembersInjector(Provider<CancelPresenterImpl> presenterProvider) {  
    // This check fires only when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelFragment> create(Provider<CancelPresenterImpl> presenterProvider) {  
      return new CancelFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CancelFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CancelFragment instance, Provider<CancelPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
