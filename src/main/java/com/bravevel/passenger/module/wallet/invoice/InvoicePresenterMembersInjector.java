/*
 * Finishes an InvoicePresenter that has already been constructed by passing its PreferenceHelper
 * provider to UtilsMembersInjector.injectTokenStore. The presenter factory calls this right after
 * construction.
 */
package com.bravevel.passenger.module.wallet.invoice;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class InvoicePresenterMembersInjector implements MembersInjector<InvoicePresenter> {

    /**
     * The component's provider asks the app component on each get, so it is consulted every time a
     * presenter is built.
     */
    private final Provider<PreferenceHelper> utilsProvider;

    public InvoicePresenterMembersInjector(Provider<PreferenceHelper> utilsProvider) {
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public void injectMembers(InvoicePresenter instance) {
        // A null instance is rejected up front with an explicit message instead of being passed to
        // the shared injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        UtilsMembersInjector.injectTokenStore(instance, utilsProvider);

    }
    /** Creates a {@link MembersInjector} for {@link InvoicePresenter}. */
    public static MembersInjector<InvoicePresenter> create(Provider<PreferenceHelper> utilsProvider) {
        return new InvoicePresenterMembersInjector(utilsProvider);
    }
}
