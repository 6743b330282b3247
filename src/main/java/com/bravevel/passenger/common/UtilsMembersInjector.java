/*
 * Dagger members injector for BasePresenter that assigns its tokenStore field from a
 * PreferenceHelper provider, either through injectMembers or through the static injectTokenStore.
 */
package com.bravevel.passenger.common;

import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UtilsMembersInjector implements MembersInjector<BasePresenter> {


    private final Provider<PreferenceHelper> tokenStoreProvider;

    public UtilsMembersInjector(Provider<PreferenceHelper> tokenStoreProvider) {
        // The assert rejects a null provider only when assertions are enabled.
        assert tokenStoreProvider != null;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    public static MembersInjector<BasePresenter> create(Provider<PreferenceHelper> tokenStoreProvider) {

        return new UtilsMembersInjector(tokenStoreProvider);
    }

    @Override
    public void injectMembers(BasePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.tokenStore = tokenStoreProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this static helper does no null check on instance, so a null instance
     * fails on the field write.
     */
    public static void injectTokenStore(BasePresenter instance, Provider<PreferenceHelper> tokenStoreProvider) {
        instance.tokenStore = tokenStoreProvider.get();
    }
}
