/*
 * Adapts RouteInvoiceModule.provideView to the Factory interface. It asks the module again on
 * every get, and Preconditions.checkNotNull turns a null view into a NullPointerException carrying
 * the given message.
 */
package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteInvoiceViewProvider implements Factory<RouteInvoiceContract.RouteInvoiceView> {
  private final RouteInvoiceModule module;

  public RouteInvoiceViewProvider(RouteInvoiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RouteInvoiceContract.RouteInvoiceView get() {
    return provideView();
  }

  public RouteInvoiceContract.RouteInvoiceView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteInvoiceContract.RouteInvoiceView> create(RouteInvoiceModule module) {
    return new RouteInvoiceViewProvider(module);
  }
}
