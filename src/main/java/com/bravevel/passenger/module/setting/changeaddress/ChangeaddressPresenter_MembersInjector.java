/*
 * Fills the presenter's inherited field through UtilsMembersInjector.injectTokenStore with a
 * PreferenceHelper provider; ChangeaddressPresenter_Factory runs it right after the constructor.
 */
package com.bravevel.passenger.module.setting.changeaddress;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeaddressPresenter_MembersInjector implements MembersInjector<ChangeaddressPresenter> {
    private final Provider<PreferenceHelper> utilsProvider;

    public ChangeaddressPresenter_MembersInjector(Provider<PreferenceHelper> utilsProvider) {
        assert utilsProvider != null;

        this.utilsProvider = utilsProvider;
    }

    @Override
    public void injectMembers(ChangeaddressPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A null presenter is rejected before the provider is touched; otherwise the instance
            // and provider are forwarded unchanged to the shared helper.
            UtilsMembersInjector.injectTokenStore(instance, this.utilsProvider);
        }
    }

    public static MembersInjector<ChangeaddressPresenter> create(Provider<PreferenceHelper> utilsProvider) {
        return new ChangeaddressPresenter_MembersInjector(utilsProvider);
    }
}
