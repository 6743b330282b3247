package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import com.bravevel.passenger.data.order.OrderRepository;

/**
 * Builds a new presenter on every get, using the view and repository providers, then hands it with
 * the members injector to a.a.i.a.
 */
public final class RouteInvoicePresenterFactory implements a.a.e_2<RouteInvoicePresenter> {
  private final a.e_2<RouteInvoicePresenter> membersInjector;

  private final b.a.c_2<TextSanitizer.RouteInvoiceView> viewProvider;

  private final b.a.c_2<OrderRepository> repositoryProvider;

  public RouteInvoicePresenterFactory(a.e_2<RouteInvoicePresenter> membersInjector,
      b.a.c_2<TextSanitizer.RouteInvoiceView> viewProvider,
      b.a.c_2<OrderRepository> repositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RouteInvoicePresenter get() {
    return createPresenter();
  }

  public RouteInvoicePresenter createPresenter() {
    return a.a.i.a(
        membersInjector, new RouteInvoicePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static a.a.e_2<RouteInvoicePresenter> create(
      a.e_2<RouteInvoicePresenter> membersInjector,
      b.a.c_2<TextSanitizer.RouteInvoiceView> viewProvider,
      b.a.c_2<OrderRepository> repositoryProvider) {
    return new RouteInvoicePresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
