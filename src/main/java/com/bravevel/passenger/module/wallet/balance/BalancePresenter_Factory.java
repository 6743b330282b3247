/*
 * Builds BalancePresenter instances. Each get asks the view and repository providers for values,
 * constructs a new presenter with them, and runs the members injector on it before returning.
 */
package com.bravevel.passenger.module.wallet.balance;

import com.bravevel.passenger.data.user.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BalancePresenter_Factory implements Factory {
    private final MembersInjector<BalancePresenter> presenterMembersInjector;
    private final Provider<BalanceContract.BalanceContractView> viewProvider;
    private final Provider<PassengerRepository> repositoryProvider;

    public BalancePresenter_Factory(MembersInjector<BalancePresenter> presenterMembersInjector, Provider<BalanceContract.BalanceContractView> viewProvider, Provider<PassengerRepository> repositoryProvider) {
        // Java assertions run only when enabled. With them off, a null argument is stored here and
        // surfaces as a NullPointerException at the first get.
        assert presenterMembersInjector != null;

        this.presenterMembersInjector = presenterMembersInjector;
        assert viewProvider != null;

        this.viewProvider = viewProvider;
        assert repositoryProvider != null;

        this.repositoryProvider = repositoryProvider;
    }

    public BalancePresenter providePresenter() {
        // Constructor injection comes first and field injection second. Whatever the members
        // injector sets is therefore not yet present while the BalancePresenter constructor runs.
        return MembersInjectors.injectMembers(this.presenterMembersInjector, new BalancePresenter(this.viewProvider.get(), this.repositoryProvider.get()));
    }

    public static Factory<BalancePresenter> create(MembersInjector<BalancePresenter> presenterMembersInjector, Provider<BalanceContract.BalanceContractView> viewProvider, Provider<PassengerRepository> repositoryProvider) {
        return new BalancePresenter_Factory(presenterMembersInjector, viewProvider, repositoryProvider);
    }

    @Override
    public Object get() {
        return this.providePresenter();
    }
}
