/*
 * Keeps the view given at construction and returns that same instance from provideView() for
 * DaggerSuggestComponent.
 */
package com.bravevel.passenger.module.home.menu.suggest;

import dagger.Module;
import dagger.Provides;

@Module
public class SuggestModule {

    private SuggestContract.AwardView view;

    public SuggestModule(SuggestContract.AwardView view) {
        this.view = view;
    }

    @Provides
    SuggestContract.AwardView provideView() {
        return view;
    }
}
