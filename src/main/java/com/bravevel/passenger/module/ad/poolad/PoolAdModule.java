/*
 * Dagger module that holds the view passed to its constructor and supplies it to PoolAdComponent
 * as the PoolAdView binding.
 */
package com.bravevel.passenger.module.ad.poolad;

import dagger.Module;
import dagger.Provides;

@Module
public class PoolAdModule {

    private PoolAdContract.PoolAdView view;

    public PoolAdModule(PoolAdContract.PoolAdView view) {
        this.view = view;
    }

    @Provides
    PoolAdContract.PoolAdView provideView() {
        return view;
    }
}
