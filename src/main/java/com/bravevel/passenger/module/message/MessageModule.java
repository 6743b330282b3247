/*
 * Dagger module that hands the view passed to its constructor to whatever requests
 * MessageContract.View2, here the presenter.
 */
package com.bravevel.passenger.module.message;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {
    private MessageContract.View2 view;

    public MessageModule(MessageContract.View2 view) {
        this.view = view;
    }

    @Provides
    MessageContract.View2 provideView() {
        return view;
    }
}
