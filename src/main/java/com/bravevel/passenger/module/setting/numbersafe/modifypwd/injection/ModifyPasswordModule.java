/*
 * Module that keeps the view passed to its constructor and returns that same instance from
 * provideView. A null view is accepted here but fails once ModifyPasswordPresenterFactory provides
 * it.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifypwd.injection;

import dagger.Module;
import dagger.Provides;

import com.bravevel.passenger.module.setting.numbersafe.modifypwd.ModifyPasswordContract;

@Module
public class ModifyPasswordModule {

    ModifyPasswordContract.ModifyPasswordView view;

    public ModifyPasswordModule(ModifyPasswordContract.ModifyPasswordView view) {
        this.view = view;
    }

    @Provides
    public ModifyPasswordContract.ModifyPasswordView provideView(){
        return this.view;
    }


}
