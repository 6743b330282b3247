/*
 * Dagger module that keeps the View2 given to its constructor and supplies that same instance, the
 * fragment itself when built from onAttach, as MoneyInvoiceContract.View2.
 */
package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import dagger.Module;
import dagger.Provides;

@Module
public class MoneyInvoiceModule {

  private MoneyInvoiceContract.View2 view;
  public MoneyInvoiceModule(MoneyInvoiceContract.View2 view) {
    this.view = view;
  }

  @Provides
  MoneyInvoiceContract.View2 provideView(){
    return view;
  }

}
