package com.bravevel.passenger.module.wallet.invoice.routeinvoice;

/**
 * Supplies the view given at construction. The fragment passes itself.
 */
@a.f
public class RouteInvoiceModule {
    private RouteInvoiceContract.RouteInvoiceView view;

    public RouteInvoiceModule(RouteInvoiceContract.RouteInvoiceView view) {
        this.view =view;
    }
    @a.h
    RouteInvoiceContract.RouteInvoiceView provideView(){
        return view;
    }
}
