package com.bravevel.passenger.module.home.menu;

import com.bravevel.passenger.common.UtilsMembersInjector;
import com.bravevel.utils.PreferenceHelper;

public final class HomePresenterMembersInjector implements a.e_2<MenuPresenter> {
    private final b.a.c_2<PreferenceHelper> utilsProvider;

    public HomePresenterMembersInjector(b.a.c_2<PreferenceHelper> provider) {
        assert provider != null;
        this.utilsProvider = provider;
    }

    public static a.e_2<MenuPresenter> create(b.a.c_2<PreferenceHelper> provider) {
        return new HomePresenterMembersInjector(provider);
    }

    @Override
    public void a(MenuPresenter mHomePresenter) {
        // A null presenter is rejected with NullPointerException rather than skipped.
        if (mHomePresenter != null) {
            // The provider itself is passed on, not a PreferenceHelper taken from it.
            UtilsMembersInjector.injectTokenStore(mHomePresenter, this.utilsProvider);
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }
}
