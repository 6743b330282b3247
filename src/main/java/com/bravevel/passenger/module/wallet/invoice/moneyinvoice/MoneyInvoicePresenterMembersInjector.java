package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class MoneyInvoicePresenterMembersInjector implements a.e_2<MoneyInvoicePresenter> {
  private final b.a.c_2<PreferenceHelper> tokenStoreProvider;
  public MoneyInvoicePresenterMembersInjector(b.a.c_2<PreferenceHelper> tokenStoreProvider) {
    assert tokenStoreProvider != null;
    this.tokenStoreProvider = tokenStoreProvider;
  }
  /**
   * A null instance fails fast with an exception. Otherwise only the token store is injected,
   * through UtilsMembersInjector.
   */
  @Override
  public void a(MoneyInvoicePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilsMembersInjector.injectTokenStore(instance, tokenStoreProvider);
  }

  public static a.e_2<MoneyInvoicePresenter> create(
          b.a.c_2<PreferenceHelper> tokenStoreProvider) {
    return new MoneyInvoicePresenterMembersInjector(tokenStoreProvider);
  }

}
