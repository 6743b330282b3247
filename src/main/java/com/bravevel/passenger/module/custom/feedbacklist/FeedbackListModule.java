/*
 * Keeps the view passed to its constructor and returns that same reference whenever the graph
 * needs a View2.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackListModule {
    private FeedbackListContract.View2 view;

    public FeedbackListModule(FeedbackListContract.View2 feedbackContractView) {
        view = feedbackContractView;
    }

    @Provides
    FeedbackListContract.View2 provideView() {
        return view;
    }
}
