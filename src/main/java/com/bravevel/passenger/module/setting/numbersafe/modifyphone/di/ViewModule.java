/*
 * Dagger module that keeps the View2 passed to its constructor and returns that same instance from
 * provideView. It accepts null here, and ViewFactory rejects null on use.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone.di;

import com.bravevel.passenger.module.setting.numbersafe.modifyphone.SetNewPhoneContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModule {

    SetNewPhoneContract.View2 view;

    public ViewModule(SetNewPhoneContract.View2 view) {
        this.view = view;
    }

    @Provides
    public SetNewPhoneContract.View2 provideView() {
        return view;
    }
}
