/*
 * Supplies the ModifyPasswordView, not a presenter. Each get() calls the module's provideView and
 * throws NullPointerException with a message if it returns null.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifypwd.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.bravevel.passenger.module.setting.numbersafe.modifypwd.ModifyPasswordContract;

public final class ModifyPasswordPresenterFactory
        implements
        Factory<ModifyPasswordContract.ModifyPasswordView> {
    private final ModifyPasswordModule module;

    /**
     * The module is checked only by assert, which does nothing unless assertions are enabled.
     */
    public ModifyPasswordPresenterFactory(ModifyPasswordModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ModifyPasswordContract.ModifyPasswordView get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ModifyPasswordContract.ModifyPasswordView> create(
            ModifyPasswordModule module) {
        return new ModifyPasswordPresenterFactory(module);
    }
}
