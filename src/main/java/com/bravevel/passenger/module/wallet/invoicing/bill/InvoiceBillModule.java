/*
 * Carries the fragment's view to the component for InvoiceBillPresenter.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the fragment as the view the presenter is built with.
 */
@Module
public class InvoiceBillModule {

    private InvoiceBillContract.InvoiceBillView view;

    public InvoiceBillModule(InvoiceBillContract.InvoiceBillView view) {
        this.view = view;
    }

    @Provides
    InvoiceBillContract.InvoiceBillView provideView() {
        // Returns the same instance each time; a null fails the component's check.
        return view;
    }
}
