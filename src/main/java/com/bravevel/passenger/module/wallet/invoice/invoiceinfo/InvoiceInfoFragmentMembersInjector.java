/*
 * Sets the presenter field of an InvoiceInfoFragment from a Provider of InvoiceInfoPresenter,
 * either through an injector instance built by create or through the static injectPresenter call.
 */
package com.bravevel.passenger.module.wallet.invoice.invoiceinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceInfoFragmentMembersInjector implements MembersInjector<InvoiceInfoFragment> {
  private final Provider<InvoiceInfoPresenter> presenterProvider;

  public InvoiceInfoFragmentMembersInjector(Provider<InvoiceInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InvoiceInfoFragment instance) {
    // A null target fails here with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<InvoiceInfoFragment> create(Provider<InvoiceInfoPresenter> presenterProvider) {
    return new InvoiceInfoFragmentMembersInjector(presenterProvider);
  }

  /**
   * Unlike injectMembers, this does not check the fragment for null, so a null instance fails at
   * the field write after the provider has been called.
   */
  public static void injectPresenter(InvoiceInfoFragment instance, Provider<InvoiceInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
