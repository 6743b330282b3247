/*
 * Declares the fragment-scoped injection entry points for both invoice fragments, built from
 * InvoiceModule and depending on AppComponent for shared services.
 */
package com.bravevel.passenger.module.wallet.invoice;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.module.wallet.invoicing.InvoicingFragment;
import com.bravevel.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = {InvoiceModule.class },dependencies = {AppComponent.class})
public interface InvoiceComponent {
    /** Field Injection */
    void inject(InvoiceFragment fragment);

    void inject(InvoicingFragment fragment);
}
