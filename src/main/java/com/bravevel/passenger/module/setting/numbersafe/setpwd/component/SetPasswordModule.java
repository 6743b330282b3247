/*
 * Holds the View2 passed in at construction and exposes it as a binding, so the presenter receives
 * the screen that built the component.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd.component;

import dagger.Module;
import dagger.Provides;

import com.bravevel.passenger.module.setting.numbersafe.setpwd.SetPasswordContract;

@Module
public class SetPasswordModule {
    SetPasswordContract.View2 view;

    public SetPasswordModule(SetPasswordContract.View2 view) {
        this.view = view;
    }

    @Provides
    public SetPasswordContract.View2 getView() {
        return view;
    }
}
