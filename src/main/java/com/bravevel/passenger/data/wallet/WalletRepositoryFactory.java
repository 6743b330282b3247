/*
 * Builds a new WalletRepository from the UserApi, BusinessEntityCache and UserLocationParams
 * providers on each get() or createInstance() call, and create() wraps the three providers in a
 * factory.
 */
package com.bravevel.passenger.data.wallet;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.params.UserLocationParams;

public final class WalletRepositoryFactory implements Factory<WalletRepository> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BusinessEntityCache> configProvider;

    private final Provider<UserLocationParams> locationProvider;

    @Override
    public WalletRepository get() {
        return createInstance();
    }

    public WalletRepositoryFactory(Provider<UserApi> apiProvider, Provider<BusinessEntityCache> configProvider, Provider<UserLocationParams> locationProvider) {
        // Each assert is checked only when Java assertions are enabled, so otherwise a null
        // provider is stored without complaint.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert locationProvider != null;
        this.locationProvider = locationProvider;
    }

    public WalletRepository createInstance() {
        // The providers are queried again on every call, so a new repository is built each time.
        return new WalletRepository(apiProvider.get(), configProvider.get(), locationProvider.get());
    }

    public static Factory<WalletRepository> create(Provider<UserApi> apiProvider, Provider<BusinessEntityCache> configProvider, Provider<UserLocationParams> locationProvider) {
        return new WalletRepositoryFactory(apiProvider, configProvider, locationProvider);
    }
}
