/*
 * Dagger factory for HomeUIManager. It keeps one provider per constructor dependency, and each get
 * or createHomeUIManager call pulls a Context, AddressRepository and OrderRepository from them to
 * build a new manager.
 */
package com.bravevel.passenger.data.home;

import android.content.Context;

import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.order.OrderRepository;

public final class HomeUIManagerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<AddressRepository> addressRepositoryProvider;
    private final javax.inject.Provider<OrderRepository> orderRepositoryProvider;

    @Override
    public Object get() {
        return createHomeUIManager();
    }

    public HomeUIManagerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AddressRepository> addressRepositoryProvider, javax.inject.Provider<OrderRepository> orderRepositoryProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, on get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert addressRepositoryProvider != null;
        this.addressRepositoryProvider = addressRepositoryProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    public HomeUIManager createHomeUIManager() {
        return new HomeUIManager(contextProvider.get(), addressRepositoryProvider.get(), orderRepositoryProvider.get());
    }

    /**
     * The raw Factory is returned as Factory<HomeUIManager> through an unchecked conversion; get()
     * does yield a HomeUIManager.
     */
    public static dagger.internal.Factory<HomeUIManager> create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AddressRepository> addressRepositoryProvider, javax.inject.Provider<OrderRepository> orderRepositoryProvider) {
        return new HomeUIManagerFactory(contextProvider, addressRepositoryProvider, orderRepositoryProvider);
    }
}
