/*
 * Hands the graph the view it was built with, so the fragment becomes the view of its own
 * presenter.
 */
package com.bravevel.passenger.module.wallet.invoice;

import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceModule {

    private InvoiceContract.View2 view;

    public InvoiceModule(InvoiceContract.View2 view) {
        this.view = view;
    }

    @Provides
    InvoiceContract.View2 provideView() {
        return view;
    }
}
