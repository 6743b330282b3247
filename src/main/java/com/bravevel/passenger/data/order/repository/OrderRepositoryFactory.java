/*
 * Builds OrderRepositoryImpl objects for dependency injection: the constructor stores six
 * providers, and each get() call pulls one value from every provider and hands them to the
 * repository constructor. create() is a static shortcut that returns the same factory typed as
 * Factory, so callers never need the concrete class.
 */
package com.bravevel.passenger.data.order.repository;

import com.bravevel.passenger.api.OrderApi;
import com.bravevel.passenger.api.TripApi;
import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.params.UserLocationParams;
import com.bravevel.utils.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link OrderRepositoryImpl} instances from their dependency providers.
 */
public final class OrderRepositoryFactory implements Factory<OrderRepositoryImpl> {
    /**
     * Holds the TripApi provider; the repository stores its value in its orderApi field.
     */
    private final Provider<TripApi> orderApiProvider;

    /**
     * Holds the UserApi provider; the repository stores its value as paymentApi.
     */
    private final Provider<UserApi> paymentApiProvider;

    /**
     * Holds the OrderApi provider; the repository stores its value as orderCreateApi.
     */
    private final Provider<OrderApi> orderCreateApiProvider;

    /**
     * Holds the BusinessEntityCache provider; the repository stores its value as localDataSource.
     */
    private final Provider<BusinessEntityCache> localDataSourceProvider;

    private final Provider<UserLocationParams> userLocationParamsProvider;

    private final Provider<PreferenceHelper> userSessionProvider;

    public OrderRepositoryFactory(Provider<TripApi> orderApiProvider,
                                  Provider<UserApi> paymentApiProvider,
                                  Provider<OrderApi> orderCreateApiProvider,
                                  Provider<BusinessEntityCache> localDataSourceProvider,
                                  Provider<UserLocationParams> userLocationParamsProvider,
                                  Provider<PreferenceHelper> userSessionProvider) {
        // These assert statements run only when the JVM has assertions enabled; otherwise a null
        // provider is accepted here and fails with a NullPointerException on the first get().
        assert orderApiProvider != null;
        this.orderApiProvider = orderApiProvider;
        assert paymentApiProvider != null;
        this.paymentApiProvider = paymentApiProvider;
        assert orderCreateApiProvider != null;
        this.orderCreateApiProvider = orderCreateApiProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert userLocationParamsProvider != null;
        this.userLocationParamsProvider = userLocationParamsProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public OrderRepositoryImpl get() {
        // Each call asks every provider again and builds a new repository; arguments must stay in
        // the constructor's order: TripApi, UserApi, OrderApi, then cache, location params and
        // preferences.
        return new OrderRepositoryImpl(
                orderApiProvider.get(),
                paymentApiProvider.get(),
                orderCreateApiProvider.get(),
                localDataSourceProvider.get(),
                userLocationParamsProvider.get(),
                userSessionProvider.get());
    }

    /**
     * Only wraps the providers in a new factory; no dependency is resolved until get() runs.
     */
    public static Factory<OrderRepositoryImpl> create(Provider<TripApi> orderApiProvider,
                                                       Provider<UserApi> paymentApiProvider,
                                                       Provider<OrderApi> orderCreateApiProvider,
                                                       Provider<BusinessEntityCache> localDataSourceProvider,
                                                       Provider<UserLocationParams> userLocationParamsProvider,
                                                       Provider<PreferenceHelper> userSessionProvider) {
        return new OrderRepositoryFactory(orderApiProvider,
                paymentApiProvider,
                orderCreateApiProvider,
                localDataSourceProvider,
                userLocationParamsProvider,
                userSessionProvider);
    }
}
