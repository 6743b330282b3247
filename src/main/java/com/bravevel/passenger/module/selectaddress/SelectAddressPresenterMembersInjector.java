/*
 * Completes a newly constructed SelectAddressPresenter by passing the preference helper provider
 * to UtilsMembersInjector.injectTokenStore, which sets the presenter's field from it. The
 * presenter factory runs this after construction, before returning the presenter.
 */
package com.bravevel.passenger.module.selectaddress;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressPresenterMembersInjector
        implements MembersInjector<SelectAddressPresenter> {
    private final Provider<PreferenceHelper> utilsProvider;

    public SelectAddressPresenterMembersInjector(
            Provider<PreferenceHelper> utilsProvider) {
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<SelectAddressPresenter> create(
            Provider<PreferenceHelper> utilsProvider) {
        return new SelectAddressPresenterMembersInjector(utilsProvider);
    }

    @Override
    public void injectMembers(SelectAddressPresenter instance) {
        // A null presenter fails here with a clear message before the shared injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
    }
}
