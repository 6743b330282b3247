/*
 * Declares the fragment-scoped injector for the invoice history screen; it uses
 * HistoryInvoiceModule and needs an AppComponent as a dependency.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = {HistoryInvoiceModule.class}, dependencies = {AppComponent.class})
public interface HistoryInvoiceComponent {
    void inject(HistoryInvoiceFragment fragment);
}
