/*
 * Dagger module that exposes the view given to its constructor as the CancelView, which
 * CancelPresenterImpl receives by injection.
 */
package com.bravevel.passenger.module.cancelorder;

import dagger.Module;
import dagger.Provides;

@Module
public class CancelModule {
    private CancelContract.CancelView view;

    public CancelModule(CancelContract.CancelView view) {
        this.view = view;
    }

    @Provides
    CancelContract.CancelView provideView() {
        return view;
    }
}
