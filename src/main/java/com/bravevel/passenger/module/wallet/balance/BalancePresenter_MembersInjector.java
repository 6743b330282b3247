/*
 * Performs field injection on a BalancePresenter by passing the instance and a PreferenceHelper
 * provider to UtilsMembersInjector.injectTokenStore.
 */
package com.bravevel.passenger.module.wallet.balance;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalancePresenter_MembersInjector implements MembersInjector<BalancePresenter> {
    private final Provider<PreferenceHelper> utilsProvider;

    public BalancePresenter_MembersInjector(Provider<PreferenceHelper> utilsProvider) {
        assert utilsProvider != null;

        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<BalancePresenter> create(Provider<PreferenceHelper> utilsProvider) {
        return new BalancePresenter_MembersInjector(utilsProvider);
    }

    @Override
    public void injectMembers(BalancePresenter instance) {
        // Null instances are rejected before delegating.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // BalancePresenter_Factory calls this right after construction. The provider it uses
            // reads AppComponent.preferenceHelper, as wired in DaggerBalanceDetailComponent.
            UtilsMembersInjector.injectTokenStore(instance, this.utilsProvider);
        }
    }
}
