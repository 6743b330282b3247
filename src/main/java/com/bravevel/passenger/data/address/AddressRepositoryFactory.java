/*
 * Dagger factory that builds AddressRepository from three injected providers. Each call to get()
 * or createRepository() takes a value from every provider and constructs a new repository, and
 * this class keeps no instance of its own.
 */
package com.bravevel.passenger.data.address;

import com.bravevel.passenger.data.local.AddressLocalSource;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.remote.AddressRemoteSource;

public final class AddressRepositoryFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AddressLocalSource> localSourceProvider;
    private final javax.inject.Provider<AddressRemoteSource> remoteSourceProvider;
    private final javax.inject.Provider<AmapLocationRepository> preferencesProvider;

    public AddressRepositoryFactory(javax.inject.Provider<AddressLocalSource> localSourceProvider,
                                    javax.inject.Provider<AddressRemoteSource> remoteSourceProvider,
                                    javax.inject.Provider<AmapLocationRepository> preferencesProvider) {
        // These assert checks run only when the JVM has assertions enabled; otherwise a null
        // provider is stored as is and only surfaces when createRepository() calls it.
        assert localSourceProvider != null;
        this.localSourceProvider = localSourceProvider;
        assert remoteSourceProvider != null;
        this.remoteSourceProvider = remoteSourceProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public AddressRepository createRepository() {
        return new AddressRepository(localSourceProvider.get(), remoteSourceProvider.get(), preferencesProvider.get());
    }

    /**
     * Static entry point that returns the factory typed as Factory<AddressRepository>.
     */
    public static dagger.internal.Factory<AddressRepository> create(javax.inject.Provider<AddressLocalSource> localSourceProvider,
                                                    javax.inject.Provider<AddressRemoteSource> remoteSourceProvider,
                                                    javax.inject.Provider<AmapLocationRepository> preferencesProvider) {
        return new AddressRepositoryFactory(localSourceProvider, remoteSourceProvider, preferencesProvider);
    }

    @Override
    public Object get() {
        return createRepository();
    }
}
