package com.bravevel.passenger.data.user;

import a.a.e_2;
import b.a.c_2;

import com.bravevel.passenger.data.local2.UserLocalSource;
import com.bravevel.passenger.data.remote2.UserRemoteSource;
import com.bravevel.utils.PreferenceHelper;

/**
 * Each get() builds a new PassengerRepository and pulls the local source, remote source and store
 * from their providers at that moment.
 */
public final class PassengerRepositoryFactory implements e_2<PassengerRepository> {
    private final c_2<UserLocalSource> localSourceProvider;

    private final c_2<UserRemoteSource> remoteSourceProvider;

    private final c_2<PreferenceHelper> storeProvider;

    @Override
    public PassengerRepository get() {
        return createInstance();
    }

    public PassengerRepositoryFactory(c_2<UserLocalSource> localSourceProvider, c_2<UserRemoteSource> remoteSourceProvider, c_2<PreferenceHelper> storeProvider) {

        // These null checks run only when Java assertions are enabled. Otherwise a null provider
        // is accepted here and fails later, at get().
        assert localSourceProvider != null;
        this.localSourceProvider = localSourceProvider;
        assert remoteSourceProvider != null;
        this.remoteSourceProvider = remoteSourceProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public PassengerRepository createInstance() {
        return new PassengerRepository(localSourceProvider.get(), remoteSourceProvider.get(), storeProvider.get());
    }

    public static e_2<PassengerRepository> create(c_2<UserLocalSource> localSourceProvider, c_2<UserRemoteSource> remoteSourceProvider, c_2<PreferenceHelper> storeProvider) {
        return new PassengerRepositoryFactory(localSourceProvider, remoteSourceProvider, storeProvider);
    }
}
