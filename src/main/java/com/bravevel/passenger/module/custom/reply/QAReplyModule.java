/*
 * Supplies the reply list's view to the graph; provideView returns the constructor's instance
 * every time.
 */
package com.bravevel.passenger.module.custom.reply;

import dagger.Module;
import dagger.Provides;

@Module
public class QAReplyModule {

    private QAReplyContract.View view;

    public QAReplyModule(QAReplyContract.View view) {
        this.view = view;
    }

    @Provides
    QAReplyContract.View provideView() {
        return view;
    }
}
