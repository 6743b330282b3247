/*
 * Dagger module that holds the view instance given at construction and supplies it wherever the
 * graph needs a SelectAddressView.
 */
package com.bravevel.passenger.module.selectaddress;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectAddressModule {
    private SelectAddressContract.SelectAddressView view;

    public SelectAddressModule(SelectAddressContract.SelectAddressView view) {
        this.view = view;
    }

    @Provides
    SelectAddressContract.SelectAddressView provideView() {
        return view;
    }
}
