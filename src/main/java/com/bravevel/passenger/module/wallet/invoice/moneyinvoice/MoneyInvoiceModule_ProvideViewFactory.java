/*
 * Adapts MoneyInvoiceModule.provideView to a Dagger Factory that asks the module on every get.
 * DaggerMoneyInvoiceComponent uses it as the presenter's view source.
 */
package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyInvoiceModule_ProvideViewFactory implements Factory<MoneyInvoiceContract.View2> {
  private final MoneyInvoiceModule module;

  public MoneyInvoiceModule_ProvideViewFactory(MoneyInvoiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MoneyInvoiceContract.View2 get() {
    // A null view from the module throws here with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyInvoiceContract.View2> create(MoneyInvoiceModule module) {
    return new MoneyInvoiceModule_ProvideViewFactory(module);
  }
}
