/*
 * Dagger module that keeps the trip-list screen's view and provides it as the LatelyOrderView for
 * LatelyOrderPresenter.
 */
package com.bravevel.passenger.module.custom.lately;

import dagger.Module;
import dagger.Provides;

@Module
public class LatelyOrderModule {

    private LatelyOrderContract.LatelyOrderView view;

    public LatelyOrderModule(LatelyOrderContract.LatelyOrderView view) {
        this.view = view;
    }

    @Provides
    LatelyOrderContract.LatelyOrderView provideView() {
        return view;
    }
}
