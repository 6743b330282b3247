package com.bravevel.passenger.data.address;

import com.bravevel.passenger.data.local.AddressLocalSource;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.remote.AddressRemoteSource;

/**
 * Builds a new AddressRepository on every get(), taking a fresh value from each provider. No
 * instance is kept here.
 */
public final class AddressRepositoryFactory implements a.a.e_2 {
    private final b.a.c_2<AddressLocalSource> localSourceProvider;
    private final b.a.c_2<AddressRemoteSource> remoteSourceProvider;
    private final b.a.c_2<AmapLocationRepository> preferencesProvider;

    public AddressRepositoryFactory(b.a.c_2<AddressLocalSource> localSourceProvider,
                                    b.a.c_2<AddressRemoteSource> remoteSourceProvider,
                                    b.a.c_2<AmapLocationRepository> preferencesProvider) {
        // These null checks run only when Java assertions are enabled.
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

    public static a.a.e_2<AddressRepository> create(b.a.c_2<AddressLocalSource> localSourceProvider,
                                                    b.a.c_2<AddressRemoteSource> remoteSourceProvider,
                                                    b.a.c_2<AmapLocationRepository> preferencesProvider) {
        return new AddressRepositoryFactory(localSourceProvider, remoteSourceProvider, preferencesProvider);
    }

    @Override
    public Object get() {
        return createRepository();
    }
}
