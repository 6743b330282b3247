/*
 * Dagger module holding the rank screen's view and providing it wherever a RankView is needed,
 * such as RankPresenter's constructor.
 */
package com.bravevel.passenger.module.award.rank;

import dagger.Module;
import dagger.Provides;

@Module
public class RankModule {

    private RankContract.RankView view;

    public RankModule(RankContract.RankView view) {
        this.view = view;
    }

    @Provides
    RankContract.RankView provideView() {
        return view;
    }
}
