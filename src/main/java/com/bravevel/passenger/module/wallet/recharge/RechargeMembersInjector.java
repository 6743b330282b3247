/*
 * Dagger members injector for RechargePresenter that holds one PreferenceHelper provider and, for
 * each presenter passed in, delegates the field injection to
 * UtilsMembersInjector.injectTokenStore.
 */
package com.bravevel.passenger.module.wallet.recharge;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 注入器
 */
public final class RechargeMembersInjector implements MembersInjector<RechargePresenter> {

    private final Provider<PreferenceHelper> utilsProvider;

    public RechargeMembersInjector(Provider<PreferenceHelper> utilsProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is stored as is.
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<RechargePresenter> create(
            Provider<PreferenceHelper> utilsProvider) {
        return new RechargeMembersInjector(utilsProvider);
    }

    @Override
    public void injectMembers(RechargePresenter instance) {
        // A null target is rejected here, before the delegate runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
    }
}
