/*
 * Supplies the screen's view, which is the fragment passed in by onAttach, to the injection graph
 * so the presenter constructor can receive it.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryInvoiceModule {
    private HistoryInvoiceContract.View2 view;

    public HistoryInvoiceModule(HistoryInvoiceContract.View2 view) {
        this.view = view;
    }

    @Provides
    HistoryInvoiceContract.View2 provideView(){
        return this.view;
    }
}
