/*
 * Supplies the feedback view to the component. It returns whichever FeedbackContractView was
 * passed in, which FeedbackFragment sets to itself.
 */
package com.bravevel.passenger.module.custom.feedback;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {

    private FeedbackContract.FeedbackContractView view;

    public FeedbackModule(FeedbackContract.FeedbackContractView view) {
        this.view = view;
    }

    /**
     * Returns the stored view, which can be null if null was passed to the constructor.
     */
    @Provides
    FeedbackContract.FeedbackContractView provideView(){
        return view;
    }
}
