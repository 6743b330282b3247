/*
 * Hands the view passed to its constructor to the injector as the route view.
 */
package com.bravevel.passenger.module.route;

import dagger.Module;
import dagger.Provides;

@Module
public class RouteModule {
    private RouteContract.View view;

    public RouteModule(RouteContract.View view) {
        this.view = view;
    }

    @Provides
    RouteContract.View provideView() {
        return view;
    }

}
