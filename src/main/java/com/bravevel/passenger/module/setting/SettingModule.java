/*
 * Dagger module that keeps the view passed at construction and hands out that same object whenever
 * the settings view contract is needed.
 */
package com.bravevel.passenger.module.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

    private SettingContract.SettingViewContract view;

    public SettingModule(SettingContract.SettingViewContract view) {
        this.view = view;
    }

    @Provides
    SettingContract.SettingViewContract provideView() {
        return this.view;
    }
}
