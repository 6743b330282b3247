/*
 * Builds a new FeedbackListPresenter on each get from the view and repository providers, then runs
 * the members injector on it and returns it. DaggerFeedbackListComponent creates it through create
 * and passes it to the fragment injector.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import com.bravevel.passenger.data.feedback.FeedbackRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackListPresenterFactory implements Factory<FeedbackListPresenter> {
    /**
     * Holds the members injector that get applies to each new presenter.
     */
    private final MembersInjector<FeedbackListPresenter> presenterProvider;
    private final Provider<FeedbackListContract.View2> viewProvider;
    private final Provider<FeedbackRepository> repositoryProvider;

    public FeedbackListPresenterFactory(
            MembersInjector<FeedbackListPresenter> presenterProvider,
            Provider<FeedbackListContract.View2> viewProvider,
            Provider<FeedbackRepository> repositoryProvider) {
        // The asserts only take effect with assertions enabled; otherwise a null argument is
        // stored and fails on the first get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FeedbackListPresenter get() {
        return MembersInjectors.injectMembers(
                presenterProvider,
                new FeedbackListPresenter(viewProvider.get(), repositoryProvider.get()));
    }

    public static Factory<FeedbackListPresenter> create(
            MembersInjector<FeedbackListPresenter> presenterProvider,
            Provider<FeedbackListContract.View2> viewProvider,
            Provider<FeedbackRepository> repositoryProvider) {
        return new FeedbackListPresenterFactory(presenterProvider, viewProvider, repositoryProvider);
    }
}
