package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

/**
 * Provides the route invoice view by delegating to RouteInvoiceModule.
 */
public final class RouteInvoiceViewProvider implements a.a.e_2<TextSanitizer.RouteInvoiceView> {
  private final RouteInvoiceModule module;

  public RouteInvoiceViewProvider(RouteInvoiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TextSanitizer.RouteInvoiceView get() {
    return provideView();
  }

  /**
   * Asks the module again on each call. The message passed alongside states that the module's view
   * must not be null.
   */
  public TextSanitizer.RouteInvoiceView provideView() {
    return a.a.j.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.e_2<TextSanitizer.RouteInvoiceView> create(RouteInvoiceModule module) {
    return new RouteInvoiceViewProvider(module);
  }
}
