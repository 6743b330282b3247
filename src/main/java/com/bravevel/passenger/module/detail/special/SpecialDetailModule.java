/*
 * Dagger module that hands out the SpecialDetailContract.Presenter it was constructed with.
 */
package com.bravevel.passenger.module.detail.special;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialDetailModule {

    private SpecialDetailContract.Presenter view;

    public SpecialDetailModule(SpecialDetailContract.Presenter view) {
        this.view = view;
    }

    /**
     * Returns the same object on every call; a null given to the constructor makes
     * SpecialDetailModuleFactory.get throw.
     */
    @Provides
    SpecialDetailContract.Presenter providePresenter() {
        return view;
    }
}
