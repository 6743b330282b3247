package com.bravevel.passenger.module.redeemcoupon;

import dagger.Module;
import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the View dependency to the
 * {@link RedeemCouponComponent}.
 */
@Module
public class RedeemCouponModule {

    private RedeemCouponContract.View view;

    /**
     * Every presenter the component builds receives this view.
     */
    public RedeemCouponModule(RedeemCouponContract.View view) {
        this.view = view;
    }

    @Provides
    RedeemCouponContract.View provideView() {
        return view;
    }
}
