/*
 * Sets the presenter's PreferenceHelper after construction by passing the provider to
 * UtilsMembersInjector.injectTokenStore. It sets nothing else, because the repository and view
 * come through the constructor.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class FirstSetPasswordPresenterMembersInjector implements MembersInjector<FirstSetPasswordPresenter> {
    private final Provider<PreferenceHelper> utilsProvider;

    public FirstSetPasswordPresenterMembersInjector(Provider<PreferenceHelper> utilsProvider) {
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<FirstSetPasswordPresenter> create(Provider<PreferenceHelper> utilsProvider) {
        return new FirstSetPasswordPresenterMembersInjector(utilsProvider);
    }

    @Override
    public void injectMembers(FirstSetPasswordPresenter instance) {
        if(instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        UtilsMembersInjector.injectTokenStore(instance, utilsProvider);
    }
}
