/*
 * Fills a MenuFragment's three injected fields from providers. injectMembers sets presenter,
 * locationParams and preferences in that order and calls each provider once; the static inject
 * methods set one field each for callers that need only one.
 */
package com.bravevel.passenger.module.home.menu;

import com.bravevel.passenger.data.params.UserLocationParams;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragmentMembersInjector implements MembersInjector<MenuFragment> {
    private final Provider<MenuPresenter> presenterProvider;
    private final Provider<UserLocationParams> locationParamsProvider;
    private final Provider<PreferenceHelper> preferencesProvider;

    public MenuFragmentMembersInjector(
            Provider<MenuPresenter> presenterProvider,
            Provider<UserLocationParams> locationParamsProvider,
            Provider<PreferenceHelper> preferencesProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider surfaces later
        // as a NullPointerException inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert locationParamsProvider != null;
        this.locationParamsProvider = locationParamsProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<MenuFragment> create(
            Provider<MenuPresenter> presenterProvider,
            Provider<UserLocationParams> locationParamsProvider,
            Provider<PreferenceHelper> preferencesProvider) {
        return new MenuFragmentMembersInjector(presenterProvider, locationParamsProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(MenuFragment instance) {
        // A null fragment fails at once with a clear message, rather than partway through the
        // assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are package-private in MenuFragment, which is why this class lives in the
        // same package.
        instance.presenter = presenterProvider.get();
        instance.locationParams = locationParamsProvider.get();
        instance.preferences = preferencesProvider.get();
    }

    /**
     * Unlike injectMembers, these helpers do not check instance for null.
     */
    public static void injectPresenter(MenuFragment instance, Provider<MenuPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectLocationParams(MenuFragment instance, Provider<UserLocationParams> locationParamsProvider) {
        instance.locationParams = locationParamsProvider.get();
    }

    public static void injectPreferences(MenuFragment instance, Provider<PreferenceHelper> preferencesProvider) {
        instance.preferences = preferencesProvider.get();
    }
}
