/*
 * Carries the fragment's view to the component for InvoiceDetailPresenter.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the fragment as the view the presenter is built with.
 */
@Module
public class InvoiceDetailModule {

  private InvoiceDetailContract.View view;

  public InvoiceDetailModule(InvoiceDetailContract.View view) {
    this.view = view;
  }

  @Provides
  InvoiceDetailContract.View provideView() {
    // Returns the same instance each time; a null fails the component's check.
    return view;
  }
}
