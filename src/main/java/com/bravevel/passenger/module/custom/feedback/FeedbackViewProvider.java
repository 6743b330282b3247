/*
 * Supplies the feedback view for injection by asking FeedbackModule.provideView on every get call;
 * a null view becomes a NullPointerException carrying the given message instead of being injected.
 */
package com.bravevel.passenger.module.custom.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackViewProvider implements Factory<FeedbackContract.FeedbackContractView> {
    private final FeedbackModule module;

    public FeedbackViewProvider(FeedbackModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FeedbackContract.FeedbackContractView get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedbackContract.FeedbackContractView> create(FeedbackModule module) {
        return new FeedbackViewProvider(module);
    }
}
