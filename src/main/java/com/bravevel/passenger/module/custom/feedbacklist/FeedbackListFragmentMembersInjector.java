/*
 * Fills a FeedbackListFragment's presenter field from a provider. The component calls
 * injectMembers, which rejects a null fragment, while the static injectPresenter assigns the same
 * field without that check.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackListFragmentMembersInjector
        implements MembersInjector<FeedbackListFragment> {
    private final Provider<FeedbackListPresenter> presenterProvider;

    public FeedbackListFragmentMembersInjector(Provider<FeedbackListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedbackListFragment> create(
            Provider<FeedbackListPresenter> presenterProvider) {
        return new FeedbackListFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FeedbackListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so with an uncached provider the fragment gets a new
        // presenter every time it is injected.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            FeedbackListFragment instance,
            Provider<FeedbackListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
