/*
 * Declares the fragment-scoped injector for RouteInvoiceFragment, which takes shared objects from
 * AppComponent and the view from RouteInvoiceModule.
 */
package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;
import dagger.Component;

@FragmentScope
@Component(
    dependencies = AppComponent.class,
    modules = RouteInvoiceModule.class
)
public interface RouteInvoiceComponent {

    void inject(RouteInvoiceFragment routeInvoiceFragment);
}
