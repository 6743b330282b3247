/*
 * Hands the lost-goods screen's view to the graph: provideView returns, on every call, the
 * instance given to the constructor.
 */
package com.bravevel.passenger.module.custom.lost;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsLostModule {

    private GoodsLostContract.View view;

    public GoodsLostModule(GoodsLostContract.View view) {
        this.view = view;
    }

    @Provides
    GoodsLostContract.View provideView() {
        return view;
    }
}
