/*
 * Dagger component, scoped with FragmentScope, that draws on MoneyInvoiceModule and AppComponent
 * to inject MoneyInvoiceFragment's fields.
 */
package com.bravevel.passenger.module.wallet.invoice.moneyinvoice;

import com.bravevel.scope.FragmentScope;
import com.bravevel.passenger.common.AppComponent;

import dagger.Component;

@FragmentScope
@Component(modules = MoneyInvoiceModule.class, dependencies = AppComponent.class)
public interface MoneyInvoiceComponent {
  void injectFragment(MoneyInvoiceFragment fragment);
}
