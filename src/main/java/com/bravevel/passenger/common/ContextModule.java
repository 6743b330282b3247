/*
 * Dagger factory for Context: get() returns AppModule.provideContext() and throws
 * NullPointerException if it is null, as when the module was built with a null context.
 */
package com.bravevel.passenger.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule implements Factory<Context> {
    private final AppModule module;

    public ContextModule(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        return provide();
    }

    public Context provide() {
        return Preconditions.checkNotNull(
                module.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(AppModule module) {
        return new ContextModule(module);
    }
}
