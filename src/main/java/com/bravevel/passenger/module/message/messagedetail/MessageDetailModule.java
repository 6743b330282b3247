/*
 * Hands the View2 passed to its constructor to the message-detail graph. The fragment passes
 * itself in onAttach.
 */
package com.bravevel.passenger.module.message.messagedetail;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageDetailModule {
    private MessageDetailContract.View2 view;

    public MessageDetailModule(MessageDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    MessageDetailContract.View2 provideView() {
        return view;
    }
}
