/*
 * Holds the SetVertiView given at construction and returns it from provideView() for
 * SetVertiComponent's presenter factory.
 */
package com.bravevel.passenger.module.login.setverti;

import dagger.Module;
import dagger.Provides;

@Module
public class SetVertiModule {
    private final SetVertiView view;

    public SetVertiModule(SetVertiView view) {
        this.view = view;
    }

    @Provides
    SetVertiView provideView() {
        return view;
    }
}
