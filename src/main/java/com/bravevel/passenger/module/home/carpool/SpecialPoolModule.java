/*
 * Supplies the carpool home view to the graph; provideView returns the constructor's instance on
 * every call.
 */
package com.bravevel.passenger.module.home.carpool;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialPoolModule {

    private HomeContract.View view;

    public SpecialPoolModule(HomeContract.View view) {
        this.view = view;
    }

    @Provides
    HomeContract.View provideView() {
        return view;
    }
}
