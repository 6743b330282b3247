/*
 * Fills RechargeFragment's presenter field from a presenter provider. create wraps the provider,
 * and injectMembers rejects a null fragment before assigning a presenter from it. The static
 * injectPresenter makes the same assignment for one fragment, without the null check.
 */
package com.bravevel.passenger.module.wallet.recharge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
    private final Provider<RechargePresenter> presenterProvider;

    public RechargeFragment_MembersInjector(Provider<RechargePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RechargeFragment> create(Provider<RechargePresenter> presenterProvider) {
        return new RechargeFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RechargeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every injection, so each inject gets whatever instance the
            // provider returns.
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(
            RechargeFragment instance, Provider<RechargePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
