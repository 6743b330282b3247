/*
 * Keeps the cancel screen's view given at construction and provides it to the component, which
 * passes it into the presenter.
 */
package com.bravevel.passenger.module.orderpool.cancel;

import dagger.Module;
import dagger.Provides;

@Module
public class PoolCancelModule {

    private PoolCancelContract.PoolCancelView view;

    public PoolCancelModule(PoolCancelContract.PoolCancelView view) {
        this.view = view;
    }

    @Provides
    PoolCancelContract.PoolCancelView provideView() {
        return view;
    }
}
