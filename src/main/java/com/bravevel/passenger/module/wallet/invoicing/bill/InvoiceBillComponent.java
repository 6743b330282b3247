/*
 * Declares the injector for InvoiceBillFragment; its builder needs an InvoiceBillModule and the
 * AppComponent it depends on.
 */
package com.bravevel.passenger.module.wallet.invoicing.bill;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = InvoiceBillModule.class, dependencies = AppComponent.class)
public interface InvoiceBillComponent {

    void inject(InvoiceBillFragment fragment);
}
