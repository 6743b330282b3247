/*
 * Supplies the feedback list view by calling FeedbackListModule.provideView on each get; a null
 * result throws NullPointerException with the given message rather than reaching the presenter.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackListModuleViewFactory implements Factory<FeedbackListContract.View2> {
    private final FeedbackListModule module;

    public FeedbackListModuleViewFactory(FeedbackListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FeedbackListContract.View2 get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedbackListContract.View2> create(FeedbackListModule module) {
        return new FeedbackListModuleViewFactory(module);
    }
}
