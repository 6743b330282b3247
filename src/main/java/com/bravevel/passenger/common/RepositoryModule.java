/*
 * Dagger factory for UserApi: get() fetches a PreferenceHelper from its provider, passes it to
 * AppModule.provideUserApi, and throws NullPointerException with a message if the result is null.
 */
package com.bravevel.passenger.common;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule implements Factory<UserApi> {
    private final AppModule module;
    private final Provider<PreferenceHelper> utilsProvider;

    public RepositoryModule(AppModule module, Provider<PreferenceHelper> utilsProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null is not
        // caught until get().
        assert module != null;
        this.module = module;
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public UserApi get() {
        return provide();
    }

    /**
     * This class keeps no instance, so every call reaches provideUserApi again.
     */
    public UserApi provide() {
        return Preconditions.checkNotNull(
                module.provideUserApi(utilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserApi> create(AppModule module, Provider<PreferenceHelper> utilsProvider) {
        return new RepositoryModule(module, utilsProvider);
    }
}
