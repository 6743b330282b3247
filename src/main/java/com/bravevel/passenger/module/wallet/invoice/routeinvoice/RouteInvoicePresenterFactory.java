/*
 * Supplies presenters for injection. Constructor arguments come from the view and repository
 * providers, and the members injector fills in the rest afterwards, so a presenter it returns has
 * both kinds of dependency set.
 */
package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import com.bravevel.passenger.data.order.OrderRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new presenter on every get, using the view and repository providers, then hands it with
 * the members injector to MembersInjectors.injectMembers.
 */
public final class RouteInvoicePresenterFactory implements Factory<RouteInvoicePresenter> {
  private final MembersInjector<RouteInvoicePresenter> membersInjector;

  private final Provider<RouteInvoiceContract.RouteInvoiceView> viewProvider;

  private final Provider<OrderRepository> repositoryProvider;

  public RouteInvoicePresenterFactory(MembersInjector<RouteInvoicePresenter> membersInjector,
      Provider<RouteInvoiceContract.RouteInvoiceView> viewProvider,
      Provider<OrderRepository> repositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RouteInvoicePresenter get() {
    // Nothing is cached, so every call builds a separate presenter.
    return createPresenter();
  }

  public RouteInvoicePresenter createPresenter() {
    // Both providers are queried on each call, so each presenter gets whatever they return at that
    // moment.
    return MembersInjectors.injectMembers(
        membersInjector, new RouteInvoicePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<RouteInvoicePresenter> create(
      MembersInjector<RouteInvoicePresenter> membersInjector,
      Provider<RouteInvoiceContract.RouteInvoiceView> viewProvider,
      Provider<OrderRepository> repositoryProvider) {
    return new RouteInvoicePresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
