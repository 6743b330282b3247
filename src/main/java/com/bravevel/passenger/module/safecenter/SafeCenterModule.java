/*
 * Keeps the safety center view given at construction and provides it to the component, which
 * passes it into the presenter.
 */
package com.bravevel.passenger.module.safecenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SafeCenterModule {

    private SafeCenterContract.SafeCenterView view;

    public SafeCenterModule(SafeCenterContract.SafeCenterView view) {
        this.view = view;
    }

    @Provides
    SafeCenterContract.SafeCenterView provideView() {
        return view;
    }
}
