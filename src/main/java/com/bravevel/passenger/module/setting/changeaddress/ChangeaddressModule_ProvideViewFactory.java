/*
 * Wraps ChangeaddressModule as a provider of the contract view; each get calls provideView again
 * and throws a NullPointerException with the quoted message when it returns null, as it would if
 * the module held a null view.
 */
package com.bravevel.passenger.module.setting.changeaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeaddressModule_ProvideViewFactory implements Factory<ChangeaddressContract.View> {
    private final ChangeaddressModule module;

    public ChangeaddressModule_ProvideViewFactory(ChangeaddressModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ChangeaddressContract.View get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangeaddressContract.View> create(ChangeaddressModule module) {
        return new ChangeaddressModule_ProvideViewFactory(module);
    }
}
