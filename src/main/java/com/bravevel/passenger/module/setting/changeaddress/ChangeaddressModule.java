/*
 * Supplies the fragment, passed in at construction, as the contract view that
 * ChangeaddressPresenter's constructor needs.
 */
package com.bravevel.passenger.module.setting.changeaddress;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeaddressModule {
    private ChangeaddressContract.View view;

    public ChangeaddressModule(ChangeaddressContract.View view) {
        this.view = view;
    }

    @Provides
    ChangeaddressContract.View provideView() {
        return this.view;
    }

}
