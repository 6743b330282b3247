/*
 * Dagger factory for MainApi: get() fetches a PreferenceHelper from its provider, passes it to
 * AppModule.provideMainApi, and throws NullPointerException with a message if the result is null.
 */
package com.bravevel.passenger.common;

import com.bravevel.passenger.api.MainApi;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule implements Factory<MainApi> {
    private final AppModule module;
    private final Provider<PreferenceHelper> utilsProvider;

    public ConfigModule(AppModule module, Provider<PreferenceHelper> utilsProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null is not
        // caught until get().
        assert module != null;
        this.module = module;
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public MainApi get() {
        return provide();
    }

    /**
     * This class keeps no instance, so every call reaches provideMainApi again.
     */
    public MainApi provide() {
        return Preconditions.checkNotNull(
                module.provideMainApi(utilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainApi> create(AppModule module, Provider<PreferenceHelper> utilsProvider) {
        return new ConfigModule(module, utilsProvider);
    }
}
