package com.bravevel.passenger.data.feedback;

import a.a.e_2;
import b.a.c_2;

import com.bravevel.passenger.api.MainApi;

/**
 * Each get() builds a new FeedbackRepository from the provider's current MainApi.
 */
public final class FeedbackRepositoryFactory implements e_2<FeedbackRepository> {
    private final c_2<MainApi> feedbackApiProvider;

    @Override
    public FeedbackRepository get() {
        return createInstance();
    }

    public FeedbackRepositoryFactory(c_2<MainApi> feedbackApiProvider) {
        // This check runs only with assertions enabled.
        assert feedbackApiProvider != null;
        this.feedbackApiProvider = feedbackApiProvider;
    }

    public FeedbackRepository createInstance() {
        return new FeedbackRepository(feedbackApiProvider.get());
    }

    public static e_2<FeedbackRepository> create(c_2<MainApi> feedbackApiProvider) {
        return new FeedbackRepositoryFactory(feedbackApiProvider);
    }
}
