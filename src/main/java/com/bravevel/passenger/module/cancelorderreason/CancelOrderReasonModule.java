/*
 * A Dagger module that holds the view passed at construction and returns it from provideView, so
 * the component can supply it to the presenter.
 */
package com.bravevel.passenger.module.cancelorderreason;

import dagger.Module;
import dagger.Provides;

@Module
public class CancelOrderReasonModule {
    private CancelOrderReasonContract.View view;

    public CancelOrderReasonModule(CancelOrderReasonContract.View view2) {
        this.view = view2;
    }

    @Provides
    CancelOrderReasonContract.View provideView() {
        return this.view;
    }
}
