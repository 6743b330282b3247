/*
 * Fills the presenter field of InvoiceFragment from a provider, either through injectMembers or
 * through the static injectPresenter helper.
 */
package com.bravevel.passenger.module.wallet.invoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceFragmentMembersInjector implements MembersInjector<InvoiceFragment> {
    private final Provider<InvoicePresenter> presenterProvider;
    public InvoiceFragmentMembersInjector(Provider<InvoicePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InvoiceFragment> create(Provider<InvoicePresenter> presenterProvider) {

        return new InvoiceFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InvoiceFragment fragment) {
        // A null fragment is rejected explicitly, so the failure names its cause instead of
        // surfacing as a bare field-access error.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.presenter = presenterProvider.get();
    }

    /**
     * Unlike injectMembers, this skips the null check, so a null instance fails on the field
     * write.
     */
    public static void injectPresenter(InvoiceFragment instance, Provider<InvoicePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
