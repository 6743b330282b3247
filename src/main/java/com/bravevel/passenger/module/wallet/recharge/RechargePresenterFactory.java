/*
 * Dagger factory that builds a RechargePresenter from a view, a wallet repository and a passenger
 * repository, then runs the members injector on the new object before returning it. Each get call
 * constructs a new presenter and asks every one of the three providers for a value again, so
 * nothing is cached here.
 */
package com.bravevel.passenger.module.wallet.recharge;

import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.data.wallet.WalletRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RechargePresenterFactory implements Factory<RechargePresenter> {

    private final MembersInjector<RechargePresenter> membersInjector;

    private final Provider<RechargeContract.View2> apiProvider;

    private final Provider<WalletRepository> rechargeRepositoryProvider;

    private final Provider<PassengerRepository> userRepositoryProvider;

    @Override
    public RechargePresenter get() {
        return createInstance();
    }

    public RechargePresenterFactory(
            MembersInjector<RechargePresenter> membersInjector,
            Provider<RechargeContract.View2> apiProvider,
            Provider<WalletRepository> rechargeRepositoryProvider,
            Provider<PassengerRepository> userRepositoryProvider) {
        // These asserts fire only when assertions are enabled; in normal runs null arguments are
        // stored unchecked and fail later, at get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert rechargeRepositoryProvider != null;
        this.rechargeRepositoryProvider = rechargeRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public RechargePresenter createInstance() {
        // Construction happens first and member injection second, so the presenter's constructor
        // cannot rely on injected fields; MembersInjectors.injectMembers hands back the same
        // instance once injection is done.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RechargePresenter(
                        apiProvider.get(),
                        rechargeRepositoryProvider.get(),
                        userRepositoryProvider.get()));
    }

    /**
     * Static entry point with the same effect as calling the constructor.
     */
    public static Factory<RechargePresenter> create(
            MembersInjector<RechargePresenter> membersInjector,
            Provider<RechargeContract.View2> apiProvider,
            Provider<WalletRepository> rechargeRepositoryProvider,
            Provider<PassengerRepository> userRepositoryProvider) {
        return new RechargePresenterFactory(
                membersInjector, apiProvider, rechargeRepositoryProvider, userRepositoryProvider);
    }
}
