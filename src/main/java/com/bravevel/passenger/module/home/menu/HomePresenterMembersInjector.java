/*
 * Puts a PreferenceHelper provider into an already built MenuPresenter by handing both to
 * UtilsMembersInjector.injectTokenStore. HomePresenterProvider runs this injector through
 * MembersInjectors.injectMembers only after it has constructed the presenter, so these members are
 * filled after the constructor has run.
 */
package com.bravevel.passenger.module.home.menu;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomePresenterMembersInjector implements MembersInjector<MenuPresenter> {
    private final Provider<PreferenceHelper> utilsProvider;

    public HomePresenterMembersInjector(Provider<PreferenceHelper> provider) {
        // A plain assert only runs when assertions are enabled, so without them a null provider is
        // stored and only fails when injection first uses it.
        assert provider != null;
        this.utilsProvider = provider;
    }

    public static MembersInjector<MenuPresenter> create(Provider<PreferenceHelper> provider) {
        return new HomePresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(MenuPresenter mHomePresenter) {
        // A null presenter is rejected with NullPointerException instead of being skipped.
        if (mHomePresenter != null) {
            UtilsMembersInjector.injectTokenStore(mHomePresenter, this.utilsProvider);
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }
}
