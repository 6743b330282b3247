/*
 * Supplies the View2 given to its constructor, which is the fragment in SendwordFragment.onAttach,
 * as the binding the presenter talks back to.
 */
package com.bravevel.passenger.module.sendword;

import dagger.Module;
import dagger.Provides;

@Module
public class SendwordModule {

    private SendwordContract.View2 view;

    public SendwordModule(SendwordContract.View2 view) {
        this.view = view;
    }

    @Provides
    SendwordContract.View2 provideView() {
        return view;
    }
}
