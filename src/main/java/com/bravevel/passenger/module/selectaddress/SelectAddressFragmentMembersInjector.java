/*
 * Fills a SelectAddressFragment's injected fields from three providers: the presenter, the
 * passenger repository (stored in accountManager) and the preference helper (stored in
 * appContext). injectMembers sets all three at once, while the static inject methods each set a
 * single field. Whether get returns a shared or a new object depends on the provider passed in.
 */
package com.bravevel.passenger.module.selectaddress;

import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressFragmentMembersInjector
        implements MembersInjector<SelectAddressFragment> {
    private final Provider<SelectAddressPresenter> presenterProvider;

    private final Provider<PassengerRepository> remoteRepositoryProvider;

    private final Provider<PreferenceHelper> utilsProvider;

    public SelectAddressFragmentMembersInjector(
            Provider<SelectAddressPresenter> presenterProvider,
            Provider<PassengerRepository> remoteRepositoryProvider,
            Provider<PreferenceHelper> utilsProvider) {
        // These asserts act only when the JVM runs with assertions enabled. Otherwise a null
        // provider is stored and fails later, at get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert remoteRepositoryProvider != null;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public void injectMembers(SelectAddressFragment instance) {
        // An explicit check, so a null fragment fails with a clear message rather than at the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writing the fields directly requires them to be visible within this package.
        instance.presenter = presenterProvider.get();
        instance.accountManager = remoteRepositoryProvider.get();
        instance.appContext = utilsProvider.get();
    }

    public static MembersInjector<SelectAddressFragment> create(
            Provider<SelectAddressPresenter> presenterProvider,
            Provider<PassengerRepository> remoteRepositoryProvider,
            Provider<PreferenceHelper> utilsProvider) {
        return new SelectAddressFragmentMembersInjector(
                presenterProvider, remoteRepositoryProvider, utilsProvider);
    }

    /**
     * Unlike injectMembers, the static injectors do not check the instance for null before writing
     * to it.
     */
    public static void injectPresenter(
            SelectAddressFragment instance,
            Provider<SelectAddressPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectRemoteRepository(
            SelectAddressFragment instance,
            Provider<PassengerRepository> remoteRepositoryProvider) {
        instance.accountManager = remoteRepositoryProvider.get();
    }

    public static void injectUtils(
            SelectAddressFragment instance, Provider<PreferenceHelper> utilsProvider) {
        instance.appContext = utilsProvider.get();
    }
}
