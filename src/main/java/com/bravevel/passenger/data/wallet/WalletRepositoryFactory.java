package com.bravevel.passenger.data.wallet;

import a.a.e_2;
import b.a.c_2;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.params.UserLocationParams;

/**
 * Each get() builds a new WalletRepository and pulls every dependency from its provider at that
 * moment.
 */
public final class WalletRepositoryFactory implements e_2<WalletRepository> {
    private final c_2<UserApi> apiProvider;

    private final c_2<BusinessEntityCache> configProvider;

    private final c_2<UserLocationParams> locationProvider;

    @Override
    public WalletRepository get() {
        return createInstance();
    }

    public WalletRepositoryFactory(c_2<UserApi> apiProvider, c_2<BusinessEntityCache> configProvider, c_2<UserLocationParams> locationProvider) {
        // These null checks run only when Java assertions are enabled. Otherwise a null provider
        // is accepted here and fails later, at get().
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert locationProvider != null;
        this.locationProvider = locationProvider;
    }

    public WalletRepository createInstance() {
        return new WalletRepository(apiProvider.get(), configProvider.get(), locationProvider.get());
    }

    public static e_2<WalletRepository> create(c_2<UserApi> apiProvider, c_2<BusinessEntityCache> configProvider, c_2<UserLocationParams> locationProvider) {
        return new WalletRepositoryFactory(apiProvider, configProvider, locationProvider);
    }
}
