/*
 * Dagger module that supplies the view passed to its constructor, so the presenter is built around
 * the fragment that created the module.
 */
package com.bravevel.passenger.module.redeemcoupon.redeemresult;

import dagger.Module;
import dagger.Provides;

@Module
public class RedeemResultModule {

    private RedeemResultContract.View2 view;

    public RedeemResultModule(RedeemResultContract.View2 view) {
        this.view = view;
    }

    @Provides
    RedeemResultContract.View2 provideView() {
        return view;
    }

}
