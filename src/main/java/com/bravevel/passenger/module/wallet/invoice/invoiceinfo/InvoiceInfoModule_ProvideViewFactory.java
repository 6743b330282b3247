/*
 * Adapts InvoiceInfoModule.provideView to a Dagger Factory that asks the module again on every
 * get.
 */
package com.bravevel.passenger.module.wallet.invoice.invoiceinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceInfoModule_ProvideViewFactory implements Factory<InvoiceInfoContract.View2> {
  private final InvoiceInfoModule module;

  public InvoiceInfoModule_ProvideViewFactory(InvoiceInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceInfoContract.View2 get() {
    // If the module was built with a null view, each get throws a NullPointerException with this
    // message, so null never reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceInfoContract.View2> create(InvoiceInfoModule module) {
    return new InvoiceInfoModule_ProvideViewFactory(module);
  }
}
