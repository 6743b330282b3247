/*
 * Dagger module that hands out the view given at construction; MenuFragment passes itself, so the
 * presenter gets the fragment as its view.
 */
package com.bravevel.passenger.module.home.menu;

import dagger.Module;
import dagger.Provides;

@Module
public class MenuModule {
    private final MenuContract.View view;

    public MenuModule(MenuContract.View view) {
        this.view = view;
    }

    @Provides
    public MenuContract.View provideView() {

        return view;
    }
}
