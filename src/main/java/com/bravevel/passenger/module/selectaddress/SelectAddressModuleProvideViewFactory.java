/*
 * Exposes SelectAddressModule's view as a Dagger Factory. Each get calls provideView and rejects
 * null with a NullPointerException, so a module built with a null view fails when the view is
 * first requested, not when the module is created.
 */
package com.bravevel.passenger.module.selectaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAddressModuleProvideViewFactory
        implements Factory<SelectAddressContract.SelectAddressView> {
    private final SelectAddressModule module;

    public SelectAddressModuleProvideViewFactory(SelectAddressModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SelectAddressContract.SelectAddressView get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SelectAddressContract.SelectAddressView> create(
            SelectAddressModule module) {
        return new SelectAddressModuleProvideViewFactory(module);
    }
}
