/*
 * Puts a presenter from the given provider into the fragment's package-visible presenter field,
 * which is why it shares the fragment's package. injectMembers rejects a null fragment, while the
 * static injectPresenter skips that check.
 */
package com.bravevel.passenger.module.setting.changeaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeaddressFragment_MembersInjector implements MembersInjector<ChangeaddressFragment> {
    private final Provider<ChangeaddressPresenter> presenterProvider;

    public ChangeaddressFragment_MembersInjector(Provider<ChangeaddressPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ChangeaddressFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks the provider again; with ChangeaddressPresenter_Factory every get
            // builds a new presenter, so two injections never share one.
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static MembersInjector<ChangeaddressFragment> create(Provider<ChangeaddressPresenter> presenterProvider) {
        return new ChangeaddressFragment_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(ChangeaddressFragment instance, Provider<ChangeaddressPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
