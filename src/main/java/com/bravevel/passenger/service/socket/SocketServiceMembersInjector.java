/*
 * Dagger members injector for SocketService. It holds one Provider per dependency, and on
 * injectMembers it fetches each one and writes it straight into the service's non-private fields.
 * The static inject methods set a single field each, for callers that inject fields one at a time.
 */
package com.bravevel.passenger.service.socket;

import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SocketServiceMembersInjector implements MembersInjector<SocketService> {
    private final Provider<PassengerRepository> repositoryProvider;
    private final Provider<OrderRepository> dataProvider;
    private final Provider<PreferenceHelper> utilProvider;

    public SocketServiceMembersInjector(Provider<PassengerRepository> repositoryProvider, Provider<OrderRepository> dataProvider, Provider<PreferenceHelper> utilProvider) {
        // These asserts run only when the JVM enables assertions; otherwise a null provider fails
        // later, inside injectMembers.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert utilProvider != null;
        this.utilProvider = utilProvider;
    }

    public static MembersInjector<SocketService> create(Provider<PassengerRepository> repositoryProvider, Provider<OrderRepository> dataProvider, Provider<PreferenceHelper> utilProvider) {
        return new SocketServiceMembersInjector(repositoryProvider, dataProvider, utilProvider);
    }

    @Override
    public void injectMembers(SocketService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks every provider again. Whether that yields a shared or a fresh object
        // depends on the provider's scope.
        instance.userRepository = this.repositoryProvider.get();
        instance.locationRepository = this.dataProvider.get();
        instance.prefs = this.utilProvider.get();
    }

    public static void injectDataProvider(SocketService instance, Provider<OrderRepository> dataProvider) {
        instance.locationRepository = dataProvider.get();
    }

    public static void injectUtilProvider(SocketService instance, Provider<PreferenceHelper> utilProvider) {
        instance.prefs = utilProvider.get();
    }
}
