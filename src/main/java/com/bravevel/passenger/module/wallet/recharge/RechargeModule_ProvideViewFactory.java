/*
 * Dagger factory that yields the view from a RechargeModule. get asks the module each time and
 * throws a NullPointerException if provideView returns null, so the presenter never receives a
 * null view.
 */
package com.bravevel.passenger.module.wallet.recharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeModule_ProvideViewFactory implements Factory<RechargeContract.View2> {
    private final RechargeModule module;

    public RechargeModule_ProvideViewFactory(RechargeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RechargeContract.View2 get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Used by DaggerRechargeComponent to build the view provider from the builder's module.
     */
    public static Factory<RechargeContract.View2> create(RechargeModule module) {
        return new RechargeModule_ProvideViewFactory(module);
    }
}
