/*
 * Supplies the wallet view to the dependency graph; the fragment passes itself in when it builds
 * the component.
 */
package com.bravevel.passenger.module.wallet;

import dagger.Module;
import dagger.Provides;

@Module
public class WalletModule {

    private WalletContract.View2 view;

    /**
     * The view is stored as given; a null value is only detected when the provider asks for it.
     */
    public WalletModule(WalletContract.View2 view) {
        this.view = view;
    }

    @Provides
    WalletContract.View2 provideView() {
        return this.view;
    }

}
