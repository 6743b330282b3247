package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.scope.FragmentScope;

/**
 * Fragment-scoped. It depends on AppComponent and uses RouteInvoiceModule to supply the view.
 */
@FragmentScope
@a.b_2(
    b = AppComponent.class,
    a = RouteInvoiceModule.class
)
public interface RouteInvoiceComponent {

    void inject(RouteInvoiceFragment routeInvoiceFragment);
}
