/*
 * Completes a constructed FeedbackListPresenter by passing it and a PreferenceHelper provider to
 * UtilsMembersInjector.injectTokenStore. FeedbackListPresenterFactory.get calls it right after the
 * constructor, and DaggerFeedbackListComponent supplies the provider from AppComponent.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackListPresenterMembersInjector
        implements MembersInjector<FeedbackListPresenter> {
    private final Provider<PreferenceHelper> presenterProvider;

    public FeedbackListPresenterMembersInjector(Provider<PreferenceHelper> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedbackListPresenter> create(
            Provider<PreferenceHelper> presenterProvider) {
        return new FeedbackListPresenterMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FeedbackListPresenter instance) {
        // A null presenter is rejected with NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        UtilsMembersInjector.injectTokenStore(instance, presenterProvider);
    }
}
