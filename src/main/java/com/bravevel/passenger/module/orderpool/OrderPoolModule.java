/*
 * Holds the pool-order view so the component can pass it to PoolOrderCallback; every call returns
 * the same instance.
 */
package com.bravevel.passenger.module.orderpool;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderPoolModule {

    private PoolOrderContract.PoolOrderView view;

    public OrderPoolModule(PoolOrderContract.PoolOrderView view) {
        this.view = view;
    }

    @Provides
    PoolOrderContract.PoolOrderView provideView() {
        return view;
    }
}
