/*
 * Dagger factory for OrderApi: get() fetches a PreferenceHelper from its provider, passes it to
 * AppModule.provideOrderApi, and throws NullPointerException with a message if the result is null.
 */
package com.bravevel.passenger.common;

import com.bravevel.passenger.api.OrderApi;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule implements Factory<OrderApi> {
    private final AppModule module;
    private final Provider<PreferenceHelper> utilsProvider;

    public NetworkModule(AppModule module, Provider<PreferenceHelper> utilsProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null is not
        // caught until get().
        assert module != null;
        this.module = module;
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public OrderApi get() {
        return provide();
    }

    /**
     * This class keeps no instance, so every call reaches provideOrderApi again.
     */
    public OrderApi provide() {
        return Preconditions.checkNotNull(
                module.provideOrderApi(utilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderApi> create(AppModule module, Provider<PreferenceHelper> utilsProvider) {
        return new NetworkModule(module, utilsProvider);
    }
}
