/*
 * Dagger module that supplies the view passed in at construction as the FuBagView binding for
 * FuBagComponent.
 */
package com.bravevel.passenger.module.award.fubag;

import dagger.Module;
import dagger.Provides;

@Module
public class FuBagModule {

    private FuBagContract.FuBagView view;

    public FuBagModule(FuBagContract.FuBagView view) {
        this.view = view;
    }

    @Provides
    FuBagContract.FuBagView provideView() {
        return view;
    }
}
