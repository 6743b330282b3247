package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.home.HomeUIManager;

public final class SpecialFragmentInjector
    implements a.e_2<SpecialFragment> {

    private final b.a.c_2<HomeUIManager> homeUIManagerProvider;

    public SpecialFragmentInjector(b.a.c_2<HomeUIManager> provider) {
        assert provider != null;
        homeUIManagerProvider = provider;
    }

    public static a.e_2<SpecialFragment> create(b.a.c_2<HomeUIManager> provider) {
        return new SpecialFragmentInjector(provider);
    }

    @Override
    public final void a(SpecialFragment specialfragment) {
        // A null fragment throws instead of being skipped; otherwise homeUIManager is fetched from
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
     * No null check here, so a null fragment throws NullPointerException on the field write.
     */
    public static void injectDataField(SpecialFragment specialfragment, b.a.c_2<HomeUIManager> provider) {
        specialfragment.homeUIManager = provider.get();
    }
}
