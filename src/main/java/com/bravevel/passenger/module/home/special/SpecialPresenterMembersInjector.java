package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.utils.PreferenceHelper;

/**
 * Sets HomePresenter's tokenStore from the PreferenceHelper provider and geoCoder from the
 * BusinessEntityCache provider.
 */
public final class SpecialPresenterMembersInjector
    implements a.e_2<HomePresenter> {

    private final b.a.c_2<PreferenceHelper> utilsProvider;
    private final b.a.c_2<BusinessEntityCache> clientProvider;

    public SpecialPresenterMembersInjector(b.a.c_2<PreferenceHelper> provider, b.a.c_2<BusinessEntityCache> provider1) {
        assert provider != null;
        utilsProvider = provider;
        assert provider1 != null;
        clientProvider = provider1;
    }

    public static a.e_2<HomePresenter> create(b.a.c_2<PreferenceHelper> provider, b.a.c_2<BusinessEntityCache> provider1) {
        return new SpecialPresenterMembersInjector(provider, provider1);
    }

    @Override
    public final void a(HomePresenter homepresenter) {
        // A null presenter throws instead of being skipped.
        if (homepresenter == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            UtilsMembersInjector.injectTokenStore(homepresenter, utilsProvider);
            homepresenter.tokenStore = utilsProvider.get();
            homepresenter.geoCoder = clientProvider.get();
            return;
        }
    }

    /**
     * These static setters inject a single field without the others; neither checks the presenter
     * for null.
     */
    public static void injectTokenStore(HomePresenter homepresenter, b.a.c_2<PreferenceHelper> provider) {
        homepresenter.tokenStore = provider.get();
    }

    public static void injectGeoCoder(HomePresenter homepresenter, b.a.c_2<BusinessEntityCache> provider) {
        homepresenter.geoCoder = provider.get();
    }
}
