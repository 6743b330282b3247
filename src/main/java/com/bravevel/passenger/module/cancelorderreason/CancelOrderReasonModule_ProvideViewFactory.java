/*
 * A Dagger factory that returns the module's provided view on each get. It throws if the module
 * returns null, because the provider method is not marked nullable. create is the static way to
 * build one around a module.
 */
package com.bravevel.passenger.module.cancelorderreason;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelOrderReasonModule_ProvideViewFactory implements Factory<CancelOrderReasonContract.View> {
    private final CancelOrderReasonModule module;

    public CancelOrderReasonModule_ProvideViewFactory(CancelOrderReasonModule cancelOrderReasonModule) {
        assert cancelOrderReasonModule != null;
        this.module = cancelOrderReasonModule;
    }

    @Override
    public CancelOrderReasonContract.View get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CancelOrderReasonContract.View> create(CancelOrderReasonModule cancelOrderReasonModule) {
        return new CancelOrderReasonModule_ProvideViewFactory(cancelOrderReasonModule);
    }
}
