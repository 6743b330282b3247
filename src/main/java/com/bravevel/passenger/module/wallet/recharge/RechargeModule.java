/*
 * Supplies the recharge view to Dagger: the fragment passes itself in, and provideView returns
 * that same object wherever a RechargeContract.View2 is needed.
 */
package com.bravevel.passenger.module.wallet.recharge;

import dagger.Module;
import dagger.Provides;

@Module
public class RechargeModule {
    private RechargeContract.View2 view;

    public RechargeModule(RechargeContract.View2 view) {
        this.view = view;
    }

    @Provides
    RechargeContract.View2 provideView() {
        return view;
    }
}
