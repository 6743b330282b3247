/*
 * Fills a BalanceDetailFragment's presenter field from a provider. The component reaches this
 * through inject, which the fragment calls in onAttach.
 */
package com.bravevel.passenger.module.wallet.balance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceDetailFragment_MembersInjector implements MembersInjector<BalanceDetailFragment> {
    private final Provider<BalancePresenter> presenterProvider;

    public BalanceDetailFragment_MembersInjector(Provider<BalancePresenter> presenterProvider) {
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BalanceDetailFragment> create(Provider<BalancePresenter> presenterProvider) {
        return new BalanceDetailFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BalanceDetailFragment instance) {
        // Null is rejected with a NullPointerException before the provider is touched.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call takes a fresh value from the provider. BalancePresenter_Factory builds a
            // new presenter every time it is asked.
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Static variant that sets the field without the null check.
     */
    public static void injectPresenter(BalanceDetailFragment instance, Provider<BalancePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
