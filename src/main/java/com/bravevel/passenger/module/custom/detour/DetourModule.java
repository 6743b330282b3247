/*
 * Dagger module that keeps the detour screen's view and provides it as the DetourView for
 * DetourPresenter.
 */
package com.bravevel.passenger.module.custom.detour;

import dagger.Module;
import dagger.Provides;

@Module
public class DetourModule {

    private DetourContract.DetourView view;

    public DetourModule(DetourContract.DetourView view) {
        this.view = view;
    }

    @Provides
    DetourContract.DetourView provideView() {
        return view;
    }
}
