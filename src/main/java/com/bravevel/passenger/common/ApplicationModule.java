/*
 * Dagger members injector for Application: it copies a PreferenceHelper from its provider into
 * Application.appUtils.
 */
package com.bravevel.passenger.common;

import com.bravevel.utils.PreferenceHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ApplicationModule implements MembersInjector<Application> {
    private final Provider<PreferenceHelper> utilsProvider;

    public ApplicationModule(Provider<PreferenceHelper> utilsProvider) {
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<Application> create(
            Provider<PreferenceHelper> utilsProvider) {
        return new ApplicationModule(utilsProvider);
    }

    @Override
    public void injectMembers(Application instance) {
        // A null instance throws here; the static injectAppUtils has no such check and fails on
        // the dereference instead.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider on every call, so whether the helper is shared depends on that
        // provider.
        instance.appUtils = utilsProvider.get();
    }

    public static void injectAppUtils(Application instance, Provider<PreferenceHelper> utilsProvider) {
        instance.appUtils = utilsProvider.get();
    }

}
