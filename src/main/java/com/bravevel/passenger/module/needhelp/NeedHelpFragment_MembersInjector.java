/*
 * Sets NeedHelpFragment's presenter field from a presenter provider; DaggerNeedHelpComponent
 * builds it with create() and calls injectMembers from inject().
 */
package com.bravevel.passenger.module.needhelp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeedHelpFragment_MembersInjector implements MembersInjector<NeedHelpFragment> {
    private final Provider<NeedHelpPresenterImpl> presenterProvider;

    public NeedHelpFragment_MembersInjector(Provider<NeedHelpPresenterImpl> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(NeedHelpFragment instance) {
        // A null fragment fails here with a descriptive message instead of at the field assignment
        // below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * A static form that sets the field on a given instance, without the null check.
     */
    public static void injectPresenter(NeedHelpFragment instance, Provider<NeedHelpPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<NeedHelpFragment> create(Provider<NeedHelpPresenterImpl> presenterProvider) {
        return new NeedHelpFragment_MembersInjector(presenterProvider);
    }

}
