/*
 * Builds InvoiceInfoPresenter objects. Each get constructs a new presenter from the current view
 * and PassengerRepository providers, then passes it through the members injector, so field
 * injection follows constructor injection.
 */
package com.bravevel.passenger.module.wallet.invoice.invoiceinfo;

import com.bravevel.passenger.data.user.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvoiceInfoPresenterFactory implements Factory<InvoiceInfoPresenter> {
  private final MembersInjector<InvoiceInfoPresenter> membersInjector;

  private final Provider<InvoiceInfoContract.View2> viewProvider;

  private final Provider<PassengerRepository> dataManagerProvider;

  public InvoiceInfoPresenterFactory(MembersInjector<InvoiceInfoPresenter> membersInjector,
                                     Provider<InvoiceInfoContract.View2> viewProvider,
                                     Provider<PassengerRepository> dataManagerProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, on the first newInstance call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InvoiceInfoPresenter get() {
    return newInstance();
  }

  public static Factory<InvoiceInfoPresenter> create(
      MembersInjector<InvoiceInfoPresenter> membersInjector,
      Provider<InvoiceInfoContract.View2> viewProvider,
      Provider<PassengerRepository> dataManagerProvider) {
    return new InvoiceInfoPresenterFactory(membersInjector, viewProvider, dataManagerProvider);
  }

  public InvoiceInfoPresenter newInstance() {
    // The constructor receives its arguments first, and the injector then fills the remaining
    // fields on the finished object, which MembersInjectors.injectMembers returns.
    return MembersInjectors.injectMembers(
        membersInjector, new InvoiceInfoPresenter(viewProvider.get(), dataManagerProvider.get()));
  }
}
