/*
 * Dagger module that hands the CustomViewContract given at construction to whatever is injected
 * through it, such as the presenter.
 */
package com.bravevel.passenger.module.custom;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomModule {

    private CustomContract.CustomViewContract view;

    public CustomModule(CustomContract.CustomViewContract view) {
        this.view = view;
    }

    @Provides
    CustomContract.CustomViewContract provideView() {
        return view;
    }
}
