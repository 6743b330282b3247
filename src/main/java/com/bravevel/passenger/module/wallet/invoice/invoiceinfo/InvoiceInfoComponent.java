/*
 * Dagger component for the invoice-info screen, scoped per fragment. It draws on AppComponent plus
 * InvoiceInfoModule and injects an InvoiceInfoFragment.
 */
package com.bravevel.passenger.module.wallet.invoice.invoiceinfo;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;

import dagger.Component;

@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = InvoiceInfoModule.class
)
public interface InvoiceInfoComponent {
  void injectFragment(InvoiceInfoFragment fragment);
}
