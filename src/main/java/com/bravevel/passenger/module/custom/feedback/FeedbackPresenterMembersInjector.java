/*
 * Completes a constructed FeedbackPresenter by handing it, together with the PreferenceHelper
 * provider, to UtilsMembersInjector.injectTokenStore. FeedbackPresenterFactory.get calls
 * injectMembers after the constructor has set the view and repository.
 */
package com.bravevel.passenger.module.custom.feedback;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenterMembersInjector
        implements MembersInjector<FeedbackPresenter> {
    private final Provider<PreferenceHelper> utilsProvider;

    public FeedbackPresenterMembersInjector(Provider<PreferenceHelper> utilsProvider) {
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<FeedbackPresenter> create(
            Provider<PreferenceHelper> utilsProvider) {
        return new FeedbackPresenterMembersInjector(utilsProvider);
    }

    @Override
    public void injectMembers(FeedbackPresenter instance) {
        // A null instance is rejected with a NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
    }
}
