/*
 * Provider that returns the view held by a BalanceModule and rejects null.
 */
package com.bravevel.passenger.module.wallet.balance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceModule_ProvideViewFactory implements Factory {
    private final BalanceModule module;

    public static Factory<BalanceContract.BalanceContractView> create(BalanceModule module) {
        return new BalanceModule_ProvideViewFactory(module);
    }

    public BalanceModule_ProvideViewFactory(BalanceModule module) {
        assert module != null;

        this.module = module;
    }

    public BalanceContract.BalanceContractView provideView() {
        // Fails with a NullPointerException if the module holds a null view, because provideView
        // is not marked @Nullable. A fragment passing itself never trips this.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.provideView();
    }
}
