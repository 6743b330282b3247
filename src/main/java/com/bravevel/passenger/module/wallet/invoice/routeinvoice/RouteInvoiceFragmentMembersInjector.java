package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

/**
 * Sets RouteInvoiceFragment.presenter from the provider.
 */
public final class RouteInvoiceFragmentMembersInjector implements a.e_2<RouteInvoiceFragment> {
  private final b.a.c_2<RouteInvoicePresenter> presenterProvider;

  public RouteInvoiceFragmentMembersInjector(b.a.c_2<RouteInvoicePresenter> presenterProvider){
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A null fragment is rejected. Otherwise a presenter is taken from the provider on each call.
   */
  @Override
  public void a(RouteInvoiceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment without the null check, for callers holding only the provider.
   */
  public static void injectPresenter(
      RouteInvoiceFragment instance, b.a.c_2<RouteInvoicePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static a.e_2<RouteInvoiceFragment> create(
      b.a.c_2<RouteInvoicePresenter> presenterProvider) {
    return new RouteInvoiceFragmentMembersInjector(presenterProvider);
  }

}
