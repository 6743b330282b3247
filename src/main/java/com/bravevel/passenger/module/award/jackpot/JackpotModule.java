/*
 * Dagger module that supplies the view passed to its constructor as the JackpotContract.AwardView
 * binding.
 */
package com.bravevel.passenger.module.award.jackpot;

import dagger.Module;
import dagger.Provides;

@Module
public class JackpotModule {

    private JackpotContract.AwardView view;

    public JackpotModule(JackpotContract.AwardView view) {
        this.view = view;
    }

    @Provides
    JackpotContract.AwardView provideView() {
        return view;
    }
}
