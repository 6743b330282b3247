/*
 * Dagger module that supplies the view given at construction as the AwardContract.View binding.
 */
package com.bravevel.passenger.module.award;

import dagger.Module;
import dagger.Provides;

@Module
public class AwardModule {

    private AwardContract.View view;

    public AwardModule(AwardContract.View view) {
        this.view = view;
    }

    @Provides
    AwardContract.View provideView() {
        return view;
    }
}
