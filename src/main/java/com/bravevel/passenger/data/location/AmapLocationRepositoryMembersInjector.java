package com.bravevel.passenger.data.location;

import com.bravevel.utils.PreferenceHelper;

public final class AmapLocationRepositoryMembersInjector implements a.e_2<AmapLocationRepository> {
    private final b.a.c_2<PreferenceHelper> preferencesProvider;

    public AmapLocationRepositoryMembersInjector(b.a.c_2<PreferenceHelper> preferencesProvider) {
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static a.e_2<AmapLocationRepository> create(b.a.c_2<PreferenceHelper> preferencesProvider) {
        return new AmapLocationRepositoryMembersInjector(preferencesProvider);
    }

    @Override public void a(AmapLocationRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.preferences = preferencesProvider.get();
    }

    public static void injectPreferences(AmapLocationRepository instance, b.a.c_2<PreferenceHelper> preferencesProvider) {
        instance.preferences = preferencesProvider.get();
    }
}
