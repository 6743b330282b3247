/*
 * Holds the view given at construction and supplies it wherever ActCenterViewContract is injected;
 * this is how the presenter receives the fragment.
 */
package com.bravevel.passenger.module.activitycenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ActCenterModule {

    private ActCenterContract.ActCenterViewContract view;

    public ActCenterModule(ActCenterContract.ActCenterViewContract view) {
        this.view = view;
    }

    @Provides
    ActCenterContract.ActCenterViewContract provideView(){return view;}
}
