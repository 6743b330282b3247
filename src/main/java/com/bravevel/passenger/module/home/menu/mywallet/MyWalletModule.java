/*
 * Keeps the view passed in at construction and returns that same instance every time provideView()
 * is called.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the fragment as the view the presenter is built with.
 */
@Module
public class MyWalletModule {

    /**
     * Stored as given, even if null; the component's null check on provideView() is where a null
     * view fails.
     */
    private MyWalletContract.AwardView view;

    public MyWalletModule(MyWalletContract.AwardView view) {
        this.view = view;
    }

    @Provides
    MyWalletContract.AwardView provideView() {
        return view;
    }
}
