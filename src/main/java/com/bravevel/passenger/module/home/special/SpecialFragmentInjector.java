package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.home.HomeUIManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SpecialFragmentInjector
    implements MembersInjector<HomeConfirmAdapter> {

    private final Provider<HomeUIManager> homeUIManagerProvider;

    public SpecialFragmentInjector(Provider<HomeUIManager> provider) {
        assert provider != null;
        homeUIManagerProvider = provider;
    }

    public static MembersInjector<HomeConfirmAdapter> create(Provider<HomeUIManager> provider) {
        return new SpecialFragmentInjector(provider);
    }

    @Override
    public final void injectMembers(HomeConfirmAdapter specialfragment) {
        // A null adapter throws instead of being skipped; otherwise homeUIManager is fetched from
        // the provider again on every injection.
        if (specialfragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            specialfragment.homeUIManager = homeUIManagerProvider.get();
            return;
        }
    }

    /**
     * No null check here, so a null adapter throws NullPointerException on the field write.
     */
    public static void injectDataField(HomeConfirmAdapter specialfragment, Provider<HomeUIManager> provider) {
        specialfragment.homeUIManager = provider.get();
    }
}
