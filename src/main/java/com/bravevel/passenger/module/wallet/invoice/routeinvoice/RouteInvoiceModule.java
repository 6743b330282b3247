/*
 * Supplies the fragment to the component as its RouteInvoiceView: the view passed to the
 * constructor is returned unchanged from provideView.
 */
package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

import dagger.Module;
import dagger.Provides;

@Module
public class RouteInvoiceModule {
    private RouteInvoiceContract.RouteInvoiceView view;

    public RouteInvoiceModule(RouteInvoiceContract.RouteInvoiceView view) {
        this.view =view;
    }
    @Provides
    RouteInvoiceContract.RouteInvoiceView provideView(){
        return view;
    }
}
