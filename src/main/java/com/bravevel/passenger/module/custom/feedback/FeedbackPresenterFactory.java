/*
 * Builds FeedbackPresenter instances for injection. Each get call takes a view and a repository
 * from their providers, constructs a new presenter with them, then runs the members injector on it
 * before returning it. No instance is cached, so every call yields a separate presenter.
 */
package com.bravevel.passenger.module.custom.feedback;

import com.bravevel.passenger.data.feedback.FeedbackRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    private final MembersInjector<FeedbackPresenter> membersInjector;
    private final Provider<FeedbackContract.FeedbackContractView> viewProvider;
    private final Provider<FeedbackRepository> repositoryProvider;

    public FeedbackPresenterFactory(
            MembersInjector<FeedbackPresenter> membersInjector,
            Provider<FeedbackContract.FeedbackContractView> viewProvider,
            Provider<FeedbackRepository> repositoryProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails later inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FeedbackPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new FeedbackPresenter(viewProvider.get(), repositoryProvider.get()));
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static Factory<FeedbackPresenter> create(
            MembersInjector<FeedbackPresenter> membersInjector,
            Provider<FeedbackContract.FeedbackContractView> viewProvider,
            Provider<FeedbackRepository> repositoryProvider) {
        return new FeedbackPresenterFactory(membersInjector, viewProvider, repositoryProvider);
    }
}
