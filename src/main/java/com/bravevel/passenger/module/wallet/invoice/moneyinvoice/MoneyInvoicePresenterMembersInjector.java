/*
 * Fills the field-injected part of MoneyInvoicePresenter. injectMembers rejects a null instance,
 * then hands the stored PreferenceHelper provider to UtilsMembersInjector.injectTokenStore.
 */
package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoneyInvoicePresenterMembersInjector implements MembersInjector<MoneyInvoicePresenter> {
  private final Provider<PreferenceHelper> tokenStoreProvider;
  public MoneyInvoicePresenterMembersInjector(Provider<PreferenceHelper> tokenStoreProvider) {
    assert tokenStoreProvider != null;
    this.tokenStoreProvider = tokenStoreProvider;
  }
  @Override
  public void injectMembers(MoneyInvoicePresenter instance) {
    // A null instance is rejected here with a NullPointerException and a clear message, before the
    // shared injector ever sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, tokenStoreProvider);
  }

  public static MembersInjector<MoneyInvoicePresenter> create(
          Provider<PreferenceHelper> tokenStoreProvider) {
    return new MoneyInvoicePresenterMembersInjector(tokenStoreProvider);
  }

}
