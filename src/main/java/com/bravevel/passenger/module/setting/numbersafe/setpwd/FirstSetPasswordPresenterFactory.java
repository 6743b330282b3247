/*
 * Builds a new FirstSetPasswordPresenter on every get() and keeps no instance. It pulls a
 * repository and a view from their providers and calls the constructor. It then runs the members
 * injector, so the PreferenceHelper field is set after construction.
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.bravevel.passenger.data.user.PassengerRepository;

public final class FirstSetPasswordPresenterFactory
        implements
        Factory<FirstSetPasswordPresenter> {
    private final MembersInjector<FirstSetPasswordPresenter>
            membersInjector;
    private final Provider<PassengerRepository> repositoryProvider;
    private final Provider<SetPasswordContract.View2> viewProvider;

    /**
     * Null arguments are caught only by assert, so with assertions off they are stored and fail at
     * the first get().
     */
    public FirstSetPasswordPresenterFactory(
            MembersInjector<FirstSetPasswordPresenter>
                    membersInjector,
            Provider<PassengerRepository> repositoryProvider,
            Provider<SetPasswordContract.View2> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public FirstSetPasswordPresenter get() {
        return createPresenter();
    }

    /**
     * Java evaluates constructor arguments left to right, so the repository is fetched before the
     * view. MembersInjectors.injectMembers returns the same instance after injecting it.
     */
    public FirstSetPasswordPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new FirstSetPasswordPresenter(repositoryProvider.get(), viewProvider.get()));
    }

    public static Factory<FirstSetPasswordPresenter> create(
            MembersInjector<FirstSetPasswordPresenter> membersInjector,
            Provider<PassengerRepository> repositoryProvider,
            Provider<SetPasswordContract.View2> viewProvider) {
        return new FirstSetPasswordPresenterFactory(membersInjector, repositoryProvider, viewProvider);
    }
}
