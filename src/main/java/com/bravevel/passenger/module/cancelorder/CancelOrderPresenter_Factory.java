/*
 * A Dagger factory that builds a cancel presenter on each get call. It takes a view and an order
 * repository from its providers, passes them to the CancelPresenterImpl constructor, and then runs
 * the members injector on the new instance before returning it.
 */
package com.bravevel.passenger.module.cancelorder;

import com.bravevel.passenger.data.order.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelOrderPresenter_Factory implements Factory<CancelPresenterImpl> {
    private final MembersInjector<CancelPresenterImpl> presenterInjector;
    private final Provider<OrderRepository> repositoryProvider;
    private final Provider<CancelContract.CancelView> viewProvider;

    /**
     * The parameters come in the order injector, view, repository, which is not the field order.
     * create uses the same sequence, so callers must pass the providers in this order.
     */
    public CancelOrderPresenter_Factory(MembersInjector<CancelPresenterImpl> membersInjector, Provider<CancelContract.CancelView> provider, Provider<OrderRepository> provider2) {
        assert membersInjector != null;
        this.presenterInjector = membersInjector;
        assert provider != null;
        this.viewProvider = provider;
        assert provider2 != null;
        this.repositoryProvider = provider2;
    }

    @Override
    public CancelPresenterImpl get() {
        // No instance is cached here, so each get call creates a new presenter.
        return MembersInjectors.injectMembers(this.presenterInjector, new CancelPresenterImpl(this.viewProvider.get(), this.repositoryProvider.get()));
    }

    public static Factory<CancelPresenterImpl> create(MembersInjector<CancelPresenterImpl> membersInjector, Provider<CancelContract.CancelView> provider, Provider<OrderRepository> provider2) {
        return new CancelOrderPresenter_Factory(membersInjector, provider, provider2);
    }
}
