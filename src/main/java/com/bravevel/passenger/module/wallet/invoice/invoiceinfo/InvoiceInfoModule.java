/*
 * Dagger module that holds the View2 passed to its constructor and supplies that same object
 * whenever a View2 is requested.
 */
package com.bravevel.passenger.module.wallet.invoice.invoiceinfo;

import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceInfoModule {

  private InvoiceInfoContract.View2 view;
  public InvoiceInfoModule(InvoiceInfoContract.View2 view) {
    this.view = view;
  }

  @Provides
  InvoiceInfoContract.View2 provideView(){
    return view;
  }

}
