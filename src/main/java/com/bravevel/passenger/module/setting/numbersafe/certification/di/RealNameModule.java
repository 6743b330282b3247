/*
 * Holds the RealNameView supplied by the caller and returns that same instance from provideView,
 * so the component's view binding is exactly the caller's view.
 */
package com.bravevel.passenger.module.setting.numbersafe.certification.di;

import dagger.Module;
import dagger.Provides;

import com.bravevel.passenger.module.setting.numbersafe.certification.RealNameContract;

@Module
public class RealNameModule {

    RealNameContract.RealNameView  view ;

    public  RealNameModule (RealNameContract.RealNameView view){
        this.view =view;
    }

    @Provides
    public RealNameContract.RealNameView provideView(){
        return  view;
    }

}
