/*
 * Builds a new FeedbackRepository from the MainApi provider on every get() or createInstance()
 * call, and create() wraps a provider in a factory. The constructor's null assert only runs when
 * Java assertions are enabled, so otherwise a null provider fails later, in createInstance.
 */
package com.bravevel.passenger.data.feedback;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.bravevel.passenger.api.MainApi;

public final class FeedbackRepositoryFactory implements Factory<FeedbackRepository> {
    private final Provider<MainApi> feedbackApiProvider;

    @Override
    public FeedbackRepository get() {
        return createInstance();
    }

    public FeedbackRepositoryFactory(Provider<MainApi> feedbackApiProvider) {
        assert feedbackApiProvider != null;
        this.feedbackApiProvider = feedbackApiProvider;
    }

    public FeedbackRepository createInstance() {
        return new FeedbackRepository(feedbackApiProvider.get());
    }

    public static Factory<FeedbackRepository> create(Provider<MainApi> feedbackApiProvider) {
        return new FeedbackRepositoryFactory(feedbackApiProvider);
    }
}
