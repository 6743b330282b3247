/*
 * Sets the fragment's presenter field from the presenter provider. injectMembers checks for a null
 * instance first, while the static injectPresenter does the same assignment without that check.
 * create wraps the constructor.
 */
package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RouteInvoiceFragmentMembersInjector implements MembersInjector<RouteInvoiceFragment> {
  private final Provider<RouteInvoicePresenter> presenterProvider;

  public RouteInvoiceFragmentMembersInjector(Provider<RouteInvoicePresenter> presenterProvider){
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RouteInvoiceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so injecting again replaces the field with whatever the
    // provider returns then.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RouteInvoiceFragment instance, Provider<RouteInvoicePresenter> presenterProvider) {
    // There is no null check here; a null instance fails with a NullPointerException on the field
    // access.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RouteInvoiceFragment> create(
      Provider<RouteInvoicePresenter> presenterProvider) {
    return new RouteInvoiceFragmentMembersInjector(presenterProvider);
  }

}
