package com.bravevel.passenger.service.socket;

import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

/**
 * Fills three SocketService fields from providers. Each provider's get() is called once per
 * injection.
 */
public final class SocketServiceMembersInjector implements a.e_2<SocketService> {
    private final b.a.c_2<PassengerRepository> repositoryProvider;
    private final b.a.c_2<OrderRepository> dataProvider;
    private final b.a.c_2<PreferenceHelper> utilProvider;

    public SocketServiceMembersInjector(b.a.c_2<PassengerRepository> repositoryProvider, b.a.c_2<OrderRepository> dataProvider, b.a.c_2<PreferenceHelper> utilProvider) {
        // Assertions run only when the JVM enables them. Otherwise a null provider goes unnoticed
        // until injection calls get() on it.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert utilProvider != null;
        this.utilProvider = utilProvider;
    }

    public static a.e_2<SocketService> create(b.a.c_2<PassengerRepository> repositoryProvider, b.a.c_2<OrderRepository> dataProvider, b.a.c_2<PreferenceHelper> utilProvider) {
        return new SocketServiceMembersInjector(repositoryProvider, dataProvider, utilProvider);
    }

    @Override
    public void a(SocketService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider names differ from the field names: repositoryProvider fills userRepository
        // and dataProvider fills locationRepository.
        instance.userRepository = this.repositoryProvider.get();
        instance.locationRepository = this.dataProvider.get();
        instance.prefs = this.utilProvider.get();
    }

    /**
     * Each static helper sets a single field and leaves the others unchanged.
     */
    public static void injectDataProvider(SocketService instance, b.a.c_2<OrderRepository> dataProvider) {
        instance.locationRepository = dataProvider.get();
    }

    public static void injectUtilProvider(SocketService instance, b.a.c_2<PreferenceHelper> utilProvider) {
        instance.prefs = utilProvider.get();
    }
}
