/*
 * Holds the map view given at construction and supplies it as the MapContract.View2 binding.
 */
package com.bravevel.passenger.module.map;

import dagger.Module;
import dagger.Provides;

@Module
public class MapModule {

    private MapContract.View2 view;

    public MapModule(MapContract.View2 view) {
        this.view = view;
    }

    @Provides
    MapContract.View2 provideView() {
        return view;
    }
}
