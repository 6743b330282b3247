/*
 * Dagger members injector that fills the dataManager and tokenStore fields of a
 * ScreenShotShareActivity from two providers, calling each provider's get once per injection.
 */
package com.bravevel.passenger.common;

import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenShotActivityMembersInjector implements MembersInjector<ScreenShotShareActivity> {

    private final Provider<LogUploadPresenter> dataManagerProvider;

    private final Provider<PreferenceHelper> tokenStoreProvider;

    public ScreenShotActivityMembersInjector(Provider<LogUploadPresenter> dataManagerProvider, Provider<PreferenceHelper> tokenStoreProvider) {
        // These asserts run only when the JVM enables assertions; otherwise a null provider is
        // stored and fails later, when injectMembers calls get on it.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert tokenStoreProvider != null;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    public static MembersInjector<ScreenShotShareActivity> create(Provider<LogUploadPresenter> dataManagerProvider, Provider<PreferenceHelper> tokenStoreProvider) {

        return new ScreenShotActivityMembersInjector(dataManagerProvider, tokenStoreProvider);
    }

    @Override
    public void injectMembers(ScreenShotShareActivity instance) {
        // A null instance raises NullPointerException before either provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.dataManager = dataManagerProvider.get();
            instance.tokenStore = tokenStoreProvider.get();
        }
    }

    /**
     * Sets only tokenStore, and without the null check that injectMembers performs.
     */
    public static void injectTokenStore(ScreenShotShareActivity instance, Provider<PreferenceHelper> tokenStoreProvider) {
        instance.tokenStore = tokenStoreProvider.get();
    }
}
