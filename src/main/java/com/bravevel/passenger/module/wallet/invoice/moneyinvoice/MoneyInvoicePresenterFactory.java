package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import com.bravevel.passenger.data.user.PassengerRepository;

/**
 * Builds MoneyInvoicePresenter from the view and repository providers.
 */
public final class MoneyInvoicePresenterFactory implements a.a.e_2<MoneyInvoicePresenter> {
  private final a.e_2<MoneyInvoicePresenter> membersInjector;

  private final b.a.c_2<MoneyInvoiceContract.View2> viewProvider;

  private final b.a.c_2<PassengerRepository> repositoryProvider;

  public MoneyInvoicePresenterFactory(a.e_2<MoneyInvoicePresenter> membersInjector,
      b.a.c_2<MoneyInvoiceContract.View2> viewProvider,
      b.a.c_2<PassengerRepository> repositoryProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call constructs a new presenter from fresh provider values, and no instance is cached
   * here.
   */
  @Override
  public MoneyInvoicePresenter get() {
    return a.a.i.a(
        membersInjector,
        new MoneyInvoicePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static a.a.e_2<MoneyInvoicePresenter> create(
      a.e_2<MoneyInvoicePresenter> membersInjector,
      b.a.c_2<MoneyInvoiceContract.View2> viewProvider,
      b.a.c_2<PassengerRepository> repositoryProvider) {
    return new MoneyInvoicePresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
