/*
 * Dagger factory that constructs OrderRepository from three providers: the local cache, the remote
 * source and the passenger session. get and newInstance both build a new repository on each call
 * and pull a value from every provider at that moment. Whether repositories share one cache
 * therefore depends on how the providers are scoped.
 */
package com.bravevel.passenger.data.order;

import com.bravevel.passenger.data.order.local.LocalOrderDataSource;
import com.bravevel.passenger.data.order.repository.OrderRepositoryImpl;
import com.bravevel.passenger.data.user.PassengerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory {

    private final Provider<LocalOrderDataSource> localSourceProvider;
    private final Provider<OrderRepositoryImpl> remoteSourceProvider;
    private final Provider<PassengerRepository> sessionProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public OrderRepositoryFactory(Provider<LocalOrderDataSource> localSourceProvider,
                                  Provider<OrderRepositoryImpl> remoteSourceProvider,
                                  Provider<PassengerRepository> sessionProvider) {
        // assert statements check nothing unless assertions are enabled at runtime; with them off,
        // a null provider is stored and fails only when newInstance calls get on it.
        assert localSourceProvider != null;
        this.localSourceProvider = localSourceProvider;
        assert remoteSourceProvider != null;
        this.remoteSourceProvider = remoteSourceProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public OrderRepository newInstance() {
        return new OrderRepository(localSourceProvider.get(), remoteSourceProvider.get(), sessionProvider.get());
    }

    public static Factory<OrderRepository> create(Provider<LocalOrderDataSource> localSourceProvider,
                                                  Provider<OrderRepositoryImpl> remoteSourceProvider,
                                                  Provider<PassengerRepository> sessionProvider) {
        // Returns the factory under the Factory<OrderRepository> type that the Dagger wiring
        // expects.
        return new OrderRepositoryFactory(localSourceProvider, remoteSourceProvider, sessionProvider);
    }
}
