/*
 * Builds MoneyInvoicePresenter instances on request. Each get call pulls a view and a repository
 * from the providers and runs the constructor. It then passes the new object through the members
 * injector, so field injection happens only after construction. create is a static shortcut for
 * the constructor.
 */
package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import com.bravevel.passenger.data.user.PassengerRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MoneyInvoicePresenterFactory implements Factory<MoneyInvoicePresenter> {
  private final MembersInjector<MoneyInvoicePresenter> membersInjector;

  private final Provider<MoneyInvoiceContract.View2> viewProvider;

  private final Provider<PassengerRepository> repositoryProvider;

  public MoneyInvoicePresenterFactory(MembersInjector<MoneyInvoicePresenter> membersInjector,
      Provider<MoneyInvoiceContract.View2> viewProvider,
      Provider<PassengerRepository> repositoryProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // only fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoneyInvoicePresenter get() {
    // Constructor injection happens first and member injection second, on the same instance, and
    // the filled instance is what get returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MoneyInvoicePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<MoneyInvoicePresenter> create(
      MembersInjector<MoneyInvoicePresenter> membersInjector,
      Provider<MoneyInvoiceContract.View2> viewProvider,
      Provider<PassengerRepository> repositoryProvider) {
    return new MoneyInvoicePresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
