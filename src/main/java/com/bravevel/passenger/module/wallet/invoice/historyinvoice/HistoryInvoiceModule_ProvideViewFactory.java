/*
 * Provides the View2 held by a HistoryInvoiceModule. Each get asks the module again, and a null
 * view fails with a NullPointerException instead of reaching the presenter.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryInvoiceModule_ProvideViewFactory
    implements Factory<HistoryInvoiceContract.View2> {
  private final HistoryInvoiceModule module;

  public HistoryInvoiceModule_ProvideViewFactory(HistoryInvoiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HistoryInvoiceContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryInvoiceContract.View2> create(HistoryInvoiceModule module) {
    return new HistoryInvoiceModule_ProvideViewFactory(module);
  }
}
