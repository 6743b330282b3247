/*
 * Injects dependencies into a HistoryInvoicePresenter. The held PreferenceHelper provider is
 * handed to UtilsMembersInjector.injectTokenStore, which does the actual field assignment, and
 * create is the static entry that builds an instance around that provider.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistoryInvoiceMembersInjector implements MembersInjector<HistoryInvoicePresenter> {
    private final Provider<PreferenceHelper> appUtilsProvider;

    public HistoryInvoiceMembersInjector(Provider<PreferenceHelper> appUtilsProvider) {
        assert appUtilsProvider != null;
        this.appUtilsProvider = appUtilsProvider;
    }

    public static MembersInjector<HistoryInvoicePresenter> create(Provider<PreferenceHelper> appUtilsProvider) {
        return new HistoryInvoiceMembersInjector(appUtilsProvider);
    }

    @Override
    public void injectMembers(HistoryInvoicePresenter arg) {
        // A null target is rejected up front with a NullPointerException instead of being passed
        // on to the shared injector.
        if (arg == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            UtilsMembersInjector.injectTokenStore(arg, this.appUtilsProvider);
        }
    }
}
