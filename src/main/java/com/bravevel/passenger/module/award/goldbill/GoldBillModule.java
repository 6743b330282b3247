/*
 * Dagger module that supplies the view given at construction as the GoldBillContract.AwardView
 * binding.
 */
package com.bravevel.passenger.module.award.goldbill;

import dagger.Module;
import dagger.Provides;

@Module
public class GoldBillModule {

    private GoldBillContract.AwardView view;

    public GoldBillModule(GoldBillContract.AwardView view) {
        this.view = view;
    }

    @Provides
    GoldBillContract.AwardView provideView() {
        return view;
    }
}
