/*
 * Builds MenuPresenter instances from a MenuContract.View provider and a PassengerRepository
 * provider, then has the members injector fill in the rest. get is the raw Factory entry point and
 * delegates to createPresenter. Each get asks both providers for a value and returns a different
 * presenter object, so any sharing comes from what the providers return. The static create method
 * is the usual way to obtain a typed Factory around the three dependencies.
 */
package com.bravevel.passenger.module.home.menu;

import com.bravevel.passenger.data.user.PassengerRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HomePresenterProvider implements Factory {
    private final MembersInjector<MenuPresenter> presenterInjector;
    private final Provider<MenuContract.View> configProvider;
    private final Provider<PassengerRepository> dataProvider;

    /**
     * Factory is implemented raw here, so get returns Object and callers that need a MenuPresenter
     * must cast or use createPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * The three asserts only check for null when assertions are enabled; otherwise a null provider
     * fails later inside createPresenter.
     */
    public HomePresenterProvider(MembersInjector<MenuPresenter> membersInjector, Provider<MenuContract.View> provider, Provider<PassengerRepository> provider2) {
        assert membersInjector != null;
        this.presenterInjector = membersInjector;
        assert provider != null;
        this.configProvider = provider;
        assert provider2 != null;
        this.dataProvider = provider2;
    }

    /**
     * Each call builds a new presenter from the providers' current values, passes it with the
     * injector to MembersInjectors.injectMembers, and returns that result.
     */
    public MenuPresenter createPresenter() {
        return MembersInjectors.injectMembers(this.presenterInjector, new MenuPresenter(this.configProvider.get(), this.dataProvider.get()));
    }

    /**
     * Returns the same object as the constructor, typed as Factory<MenuPresenter> so callers don't
     * see the raw type.
     */
    public static Factory<MenuPresenter> create(MembersInjector<MenuPresenter> membersInjector, Provider<MenuContract.View> provider, Provider<PassengerRepository> provider2) {
        return new HomePresenterProvider(membersInjector, provider, provider2);
    }
}
