/*
 * Adapts InvoiceModule.provideView to the Factory interface used when the component wires the
 * presenter.
 */
package com.bravevel.passenger.module.wallet.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceModuleProvideViewFactory implements Factory<InvoiceContract.View2> {
    private final InvoiceModule module;

    public InvoiceModuleProvideViewFactory(InvoiceModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public InvoiceContract.View2 get() {
        // If the module holds a null view, it surfaces here as a NullPointerException on the first
        // get.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InvoiceContract.View2> create(InvoiceModule module) {
        return new InvoiceModuleProvideViewFactory(module);
    }
}
