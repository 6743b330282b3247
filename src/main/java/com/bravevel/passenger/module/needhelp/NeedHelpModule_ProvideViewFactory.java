/*
 * Provider that reads the view from NeedHelpModule on each get() and rejects null;
 * DaggerNeedHelpComponent obtains it through create() as viewProvider.
 */
package com.bravevel.passenger.module.needhelp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeedHelpModule_ProvideViewFactory implements Factory {
    private final NeedHelpModule module;
    public NeedHelpModule_ProvideViewFactory(NeedHelpModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NeedHelpContract.NeedHelpView get() {
        // A module built with a null view fails here with a NullPointerException when the
        // presenter is requested, not when the module is built.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NeedHelpContract.NeedHelpView> create(NeedHelpModule module) {
        return new NeedHelpModule_ProvideViewFactory(module);
    }
}
