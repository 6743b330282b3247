/*
 * Supplies the complaint-detail view to the graph; provideView returns the instance passed to the
 * constructor on every call.
 */
package com.bravevel.passenger.module.custom.reply.replydetail;

import dagger.Module;
import dagger.Provides;

@Module
public class QAReplyDetailModule {

    private QAReplyDetailContract.View view;

    public QAReplyDetailModule(QAReplyDetailContract.View view) {
        this.view = view;
    }

    @Provides
    QAReplyDetailContract.View provideView() {
        return view;
    }
}
