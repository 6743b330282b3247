/*
 * Sets a HistoryInvoiceFragment's presenter field from a presenter provider.
 * DaggerHistoryInvoiceComponent creates one of these and calls injectMembers from inject.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryInvoiceFragment_MembersInjector
    implements MembersInjector<HistoryInvoiceFragment> {
  private final Provider<HistoryInvoicePresenter> presenterProvider;

  public HistoryInvoiceFragment_MembersInjector(
      Provider<HistoryInvoicePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HistoryInvoiceFragment instance) {
    // A null fragment fails here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant without the null check, so the caller must pass a non-null fragment.
   */
  public static void injectPresenter(
      HistoryInvoiceFragment instance, Provider<HistoryInvoicePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HistoryInvoiceFragment> create(
      Provider<HistoryInvoicePresenter> presenterProvider) {
    return new HistoryInvoiceFragment_MembersInjector(presenterProvider);
  }
}
