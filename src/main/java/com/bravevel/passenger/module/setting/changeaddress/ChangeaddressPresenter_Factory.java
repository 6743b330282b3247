/*
 * Builds a ChangeaddressPresenter on each get: it draws a view and an AddressRepository from their
 * providers, calls the constructor, then runs the members injector so the inherited injected field
 * is set. Nothing is cached, so every get yields a new presenter.
 */
package com.bravevel.passenger.module.setting.changeaddress;

import com.bravevel.passenger.data.address.AddressRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeaddressPresenter_Factory implements Factory<ChangeaddressPresenter> {
    private final MembersInjector<ChangeaddressPresenter> presenterMembersInjector;
    private final Provider<ChangeaddressContract.View> viewProvider;
    private final Provider<AddressRepository> dataManagerProvider;

    public ChangeaddressPresenter_Factory(MembersInjector<ChangeaddressPresenter> presenterMembersInjector, Provider<ChangeaddressContract.View> viewProvider, Provider<AddressRepository> dataManagerProvider) {
        // These asserts check the providers only when assertions are enabled; otherwise a null is
        // stored and fails later, at get.
        assert presenterMembersInjector != null;

        this.presenterMembersInjector = presenterMembersInjector;

        assert viewProvider != null;

        this.viewProvider = viewProvider;

        assert dataManagerProvider != null;

        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ChangeaddressPresenter get() {
        // Constructor arguments are resolved before member injection, so the injected field is
        // still unset while the constructor runs.
        return MembersInjectors.injectMembers(this.presenterMembersInjector, new ChangeaddressPresenter(this.viewProvider.get(), this.dataManagerProvider.get()));
    }

    public static Factory<ChangeaddressPresenter> create(MembersInjector<ChangeaddressPresenter> presenterMembersInjector, Provider<ChangeaddressContract.View> viewProvider, Provider<AddressRepository> dataManagerProvider) {
        return new ChangeaddressPresenter_Factory(presenterMembersInjector, viewProvider, dataManagerProvider);
    }
}
