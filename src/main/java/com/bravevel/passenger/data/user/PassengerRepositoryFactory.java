/*
 * Builds a new PassengerRepository from the local-source, remote-source and preference-store
 * providers on each get() or createInstance() call, and create() wraps the three providers in a
 * factory.
 */
package com.bravevel.passenger.data.user;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.bravevel.passenger.data.local2.UserLocalSource;
import com.bravevel.passenger.data.remote2.UserRemoteSource;
import com.bravevel.utils.PreferenceHelper;

public final class PassengerRepositoryFactory implements Factory<PassengerRepository> {
    private final Provider<UserLocalSource> localSourceProvider;

    private final Provider<UserRemoteSource> remoteSourceProvider;

    private final Provider<PreferenceHelper> storeProvider;

    @Override
    public PassengerRepository get() {
        return createInstance();
    }

    public PassengerRepositoryFactory(Provider<UserLocalSource> localSourceProvider, Provider<UserRemoteSource> remoteSourceProvider, Provider<PreferenceHelper> storeProvider) {

        // Each assert runs only when Java assertions are enabled. Otherwise a null provider is
        // stored and throws a NullPointerException when createInstance calls get on it.
        assert localSourceProvider != null;
        this.localSourceProvider = localSourceProvider;
        assert remoteSourceProvider != null;
        this.remoteSourceProvider = remoteSourceProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public PassengerRepository createInstance() {
        // Each call asks all three providers again and builds a new repository, so whether
        // instances share sources depends on what the providers return.
        return new PassengerRepository(localSourceProvider.get(), remoteSourceProvider.get(), storeProvider.get());
    }

    public static Factory<PassengerRepository> create(Provider<UserLocalSource> localSourceProvider, Provider<UserRemoteSource> remoteSourceProvider, Provider<PreferenceHelper> storeProvider) {
        return new PassengerRepositoryFactory(localSourceProvider, remoteSourceProvider, storeProvider);
    }
}
