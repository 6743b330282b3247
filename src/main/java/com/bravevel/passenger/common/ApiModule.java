/*
 * Dagger factory for TripApi: get() fetches a PreferenceHelper from its provider, passes it to
 * AppModule.provideTripApi, and throws NullPointerException with a message if the result is null.
 */
package com.bravevel.passenger.common;

import com.bravevel.passenger.api.TripApi;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule implements Factory<TripApi> {
    private final AppModule module;
    private final Provider<PreferenceHelper> utilsProvider;

    public ApiModule(AppModule module, Provider<PreferenceHelper> utilsProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null is not
        // caught until get().
        assert module != null;
        this.module = module;
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public TripApi get() {
        return provide();
    }

    /**
     * This class keeps no instance, so every call reaches provideTripApi again.
     */
    public TripApi provide() {
        return Preconditions.checkNotNull(
                module.provideTripApi(utilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TripApi> create(AppModule module, Provider<PreferenceHelper> utilsProvider) {
        return new ApiModule(module, utilsProvider);
    }
}
