/*
 * A Dagger members injector that sets the fragment's package-visible presenter field from a
 * provider. injectMembers does this for a given fragment, and the static injectPresenter does the
 * same with a provider supplied by the caller.
 */
package com.bravevel.passenger.module.cancelorderreason;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderReasonFragment_MembersInjector implements MembersInjector<CancelOrderReasonFragment> {
    private final Provider<CancelOrderReasonPresenter> presenterProvider;

    public CancelOrderReasonFragment_MembersInjector(Provider<CancelOrderReasonPresenter> provider) {
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<CancelOrderReasonFragment> create(Provider<CancelOrderReasonPresenter> provider) {
        return new CancelOrderReasonFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(CancelOrderReasonFragment cancelOrderReasonFragment) {
        // A null fragment fails fast with NullPointerException before the provider is used.
        if (cancelOrderReasonFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider for a presenter, so whether the instance is shared
        // depends on the provider that was passed in.
        cancelOrderReasonFragment.presenter = this.presenterProvider.get();
    }

    public static void injectPresenter(CancelOrderReasonFragment cancelOrderReasonFragment, Provider<CancelOrderReasonPresenter> provider) {
        cancelOrderReasonFragment.presenter = provider.get();
    }
}
