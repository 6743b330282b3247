/*
 * Builds NetworkMonitor instances for Dagger from a Context provider; get and newInstance both
 * construct a fresh monitor, so each call registers another connectivity receiver.
 */
package com.bravevel.passenger.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMonitorFactory implements Factory {

    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public NetworkMonitorFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public NetworkMonitor newInstance() {
        // The context is pulled from the provider on every call, not when the factory is built.
        return new NetworkMonitor(contextProvider.get());
    }

    public static Factory<NetworkMonitor> create(Provider<Context> contextProvider) {
        return new NetworkMonitorFactory(contextProvider);
    }
}
