/*
 * Holds the home-screen View given to its constructor and returns that same reference through
 * provideView each time the graph asks for it.
 */
package com.bravevel.passenger.module.home.special;

import dagger.Module;
import dagger.Provides;

/**
 * 专车模块
 */

@Module
public class SpecialModule {
    private SpecialHomeContract.View view;

    public SpecialModule(SpecialHomeContract.View view) {
        this.view = view;
    }

    @Provides
    SpecialHomeContract.View provideView() {
        return view;
    }

}
