/*
 * Dagger module that hands the contact screen's view, given at construction, to anything in the
 * graph that needs a LiaisonView.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import dagger.Module;
import dagger.Provides;

@Module
public class LiaisonModule {

    private LiaisonContract.LiaisonView view;

    public LiaisonModule(LiaisonContract.LiaisonView view) {
        this.view = view;
    }

    @Provides
    LiaisonContract.LiaisonView provideView() {
        return view;
    }
}
