/*
 * Dagger factory that builds UserLocationParams by handing its constructor the PreferenceHelper
 * taken from the provider.
 */
package com.bravevel.passenger.data.params;

import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocationParams_Factory implements Factory<UserLocationParams> {

    private final Provider<PreferenceHelper> mSPProvider;

    public UserLocationParams_Factory(Provider<PreferenceHelper> factoryProvider) {
        assert factoryProvider != null;
        this.mSPProvider = factoryProvider;
    }

    @Override
    public UserLocationParams get() {
        // Each get() call constructs a new instance and asks the provider again; the factory
        // itself keeps no cache.
        return new UserLocationParams(mSPProvider.get());
    }

    public static Factory<UserLocationParams> create(Provider<PreferenceHelper> factoryProvider) {
        return new UserLocationParams_Factory(factoryProvider);
    }
}
