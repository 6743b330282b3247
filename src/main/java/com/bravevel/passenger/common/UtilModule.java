/*
 * Dagger factory for PreferenceHelper: get() takes a Context from its provider and passes it to
 * AppModule.provideUtils, which builds a new helper each time it is called.
 */
package com.bravevel.passenger.common;

import android.content.Context;

import com.bravevel.utils.PreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule implements Factory<PreferenceHelper> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public UtilModule(AppModule module, Provider<Context> contextProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null is not
        // caught until get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public PreferenceHelper get() {
        return provide();
    }

    /**
     * This class keeps no instance, so a shared helper depends on whatever wraps this factory; a
     * null result throws NullPointerException.
     */
    public PreferenceHelper provide() {
        return Preconditions.checkNotNull(
                module.provideUtils(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PreferenceHelper> create(AppModule module, Provider<Context> contextProvider) {
        return new UtilModule(module, contextProvider);
    }
}
