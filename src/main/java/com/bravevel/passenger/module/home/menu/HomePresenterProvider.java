package com.bravevel.passenger.module.home.menu;

import com.bravevel.passenger.data.user.PassengerRepository;

public final class HomePresenterProvider implements a.a.e_2 {
    private final a.e_2<MenuPresenter> presenterInjector;
    private final b.a.c_2<MenuContract.View2> configProvider;
    private final b.a.c_2<PassengerRepository> dataProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public HomePresenterProvider(a.e_2<MenuPresenter> membersInjector, b.a.c_2<MenuContract.View2> provider, b.a.c_2<PassengerRepository> provider2) {
        // Java assert statements run only when assertions are enabled. Otherwise a null argument
        // is stored unchecked and fails later in createPresenter.
        assert membersInjector != null;
        this.presenterInjector = membersInjector;
        assert provider != null;
        this.configProvider = provider;
        assert provider2 != null;
        this.dataProvider = provider2;
    }

    /**
     * Each call builds a new presenter from the providers' current values, passes it with the
     * injector to a.a.i.a, and returns that result.
     */
    public MenuPresenter createPresenter() {
        return a.a.i.a(this.presenterInjector, new MenuPresenter(this.configProvider.get(), this.dataProvider.get()));
    }

    public static a.a.e_2<MenuPresenter> create(a.e_2<MenuPresenter> membersInjector, b.a.c_2<MenuContract.View2> provider, b.a.c_2<PassengerRepository> provider2) {
        return new HomePresenterProvider(membersInjector, provider, provider2);
    }
}
