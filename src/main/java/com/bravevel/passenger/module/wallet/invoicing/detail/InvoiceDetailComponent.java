/*
 * Declares the injector for InvoiceDetailFragment; its builder needs an InvoiceDetailModule and
 * the AppComponent it depends on.
 */
package com.bravevel.passenger.module.wallet.invoicing.detail;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = InvoiceDetailModule.class, dependencies = AppComponent.class)
public interface InvoiceDetailComponent {

  void inject(InvoiceDetailFragment fragment);
}
