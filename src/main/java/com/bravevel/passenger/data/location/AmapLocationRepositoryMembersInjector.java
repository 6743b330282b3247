/*
 * Dagger members injector that fills the package-visible preferences field of
 * AmapLocationRepository after it is constructed. Each injection takes a value from the provider,
 * so whether every repository gets the same PreferenceHelper depends on that provider.
 */
package com.bravevel.passenger.data.location;

import com.bravevel.utils.PreferenceHelper;

public final class AmapLocationRepositoryMembersInjector implements dagger.MembersInjector<AmapLocationRepository> {
    private final javax.inject.Provider<PreferenceHelper> preferencesProvider;

    public AmapLocationRepositoryMembersInjector(javax.inject.Provider<PreferenceHelper> preferencesProvider) {
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static dagger.MembersInjector<AmapLocationRepository> create(javax.inject.Provider<PreferenceHelper> preferencesProvider) {
        return new AmapLocationRepositoryMembersInjector(preferencesProvider);
    }

    /**
     * A null instance throws NullPointerException; the static injectPreferences below makes the
     * same assignment without this check.
     */
    @Override public void injectMembers(AmapLocationRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.preferences = preferencesProvider.get();
    }

    public static void injectPreferences(AmapLocationRepository instance, javax.inject.Provider<PreferenceHelper> preferencesProvider) {
        instance.preferences = preferencesProvider.get();
    }
}
