/*
 * A Dagger members injector for the cancel presenter. It holds a PreferenceHelper provider, and
 * for each presenter given to injectMembers it delegates to UtilsMembersInjector.injectTokenStore
 * with that provider.
 */
package com.bravevel.passenger.module.cancelorder;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderPresenterMembersInjector implements MembersInjector<CancelPresenterImpl> {
    private final Provider<PreferenceHelper> utilsProvider;

    public CancelOrderPresenterMembersInjector(Provider<PreferenceHelper> provider) {
        assert provider != null;
        this.utilsProvider = provider;
    }

    public static MembersInjector<CancelPresenterImpl> create(Provider<PreferenceHelper> provider) {
        return new CancelOrderPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(CancelPresenterImpl cancelPresenterImpl) {
        // Null targets are rejected before the delegate runs. The constructor's assert checks the
        // provider only when assertions are enabled.
        if (cancelPresenterImpl == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        UtilsMembersInjector.injectTokenStore(cancelPresenterImpl, this.utilsProvider);
    }
}
