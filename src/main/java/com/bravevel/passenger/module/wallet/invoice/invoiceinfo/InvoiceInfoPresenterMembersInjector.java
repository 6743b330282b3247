/*
 * Performs field injection on an InvoiceInfoPresenter by delegating to
 * UtilsMembersInjector.injectTokenStore with a Provider of PreferenceHelper. create wraps such a
 * provider in a new injector.
 */
package com.bravevel.passenger.module.wallet.invoice.invoiceinfo;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceInfoPresenterMembersInjector implements MembersInjector<InvoiceInfoPresenter> {
    private final Provider<PreferenceHelper> utilsProvider;
    public InvoiceInfoPresenterMembersInjector(Provider<PreferenceHelper> utilsProvider) {
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public void injectMembers(InvoiceInfoPresenter instance) {
        // A null presenter is rejected here, so injectTokenStore never receives null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
    }

    public static MembersInjector<InvoiceInfoPresenter> create(Provider<PreferenceHelper> utilsProvider) {
        return new InvoiceInfoPresenterMembersInjector(utilsProvider);
    }
}
