/*
 * Stateless Dagger factory held as a single enum constant; each get or newInstance call builds a
 * separate LocalOrderDataSource with its own empty cache.
 */
package com.bravevel.passenger.data.order.local;

import dagger.internal.Factory;

public enum LocalOrderDataSourceFactory implements Factory {
    INSTANCE;

    @Override
    public Object get() {
        return newInstance();
    }

    public LocalOrderDataSource newInstance() {
        return new LocalOrderDataSource();
    }

    public static Factory<LocalOrderDataSource> create() {
        return INSTANCE;
    }
}
