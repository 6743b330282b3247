/*
 * Holds the screen's view passed in at construction and hands out that same instance whenever the
 * view is requested.
 */
package com.bravevel.passenger.module.selectcity;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {


    private SelectCityContract.View view;

    public PresenterModule(SelectCityContract.View view) {

        this.view = view;
    }

    @Provides
    SelectCityContract.View provideView(){
        return this.view;
    }
}
