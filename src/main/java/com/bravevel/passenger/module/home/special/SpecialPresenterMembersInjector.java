/*
 * Fills a SpecialPresenter's fields after it has been constructed: injectMembers draws from two
 * providers, and the static helpers each set a single field from a given provider.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.utils.PreferenceHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets SpecialPresenter's tokenStore from the PreferenceHelper provider and geoCoder from the
 * BusinessEntityCache provider.
 */
public final class SpecialPresenterMembersInjector
    implements MembersInjector<SpecialPresenter> {

    /**
     * Source of the PreferenceHelper stored in tokenStore.
     */
    private final Provider<PreferenceHelper> utilsProvider;
    /**
     * Source of the BusinessEntityCache stored in geoCoder.
     */
    private final Provider<BusinessEntityCache> clientProvider;

    public SpecialPresenterMembersInjector(Provider<PreferenceHelper> provider, Provider<BusinessEntityCache> provider1) {
        // These asserts fire only with assertions enabled; otherwise a null provider is stored and
        // fails later on get.
        assert provider != null;
        utilsProvider = provider;
        assert provider1 != null;
        clientProvider = provider1;
    }

    public static MembersInjector<SpecialPresenter> create(Provider<PreferenceHelper> provider, Provider<BusinessEntityCache> provider1) {
        return new SpecialPresenterMembersInjector(provider, provider1);
    }

    @Override
    public final void injectMembers(SpecialPresenter homepresenter) {
        // A null presenter throws instead of being skipped.
        if (homepresenter == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            // The direct assignment right after this call runs last, so the presenter ends up
            // holding the value from the latest utilsProvider.get.
            UtilsMembersInjector.injectTokenStore(homepresenter, utilsProvider);
            homepresenter.tokenStore = utilsProvider.get();
            homepresenter.geoCoder = clientProvider.get();
            return;
        }
    }

    /**
     * No null check here, so a null presenter throws NullPointerException on the field write.
     */
    public static void injectTokenStore(SpecialPresenter homepresenter, Provider<PreferenceHelper> provider) {
        homepresenter.tokenStore = provider.get();
    }

    public static void injectGeoCoder(SpecialPresenter homepresenter, Provider<BusinessEntityCache> provider) {
        homepresenter.geoCoder = provider.get();
    }
}
