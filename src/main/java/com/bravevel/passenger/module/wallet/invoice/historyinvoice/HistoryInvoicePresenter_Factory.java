/*
 * Creates a new HistoryInvoicePresenter on every get: it takes a view and a repository from their
 * providers, calls the constructor, then runs the members injector on the new object.
 */
package com.bravevel.passenger.module.wallet.invoice.historyinvoice;

import com.bravevel.passenger.data.user.PassengerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryInvoicePresenter_Factory implements Factory<HistoryInvoicePresenter> {

    /**
     * Built from the PreferenceHelper provider in DaggerHistoryInvoiceComponent and applied to
     * each presenter after construction.
     */
    private final MembersInjector<HistoryInvoicePresenter> presenterInjector;
    private final Provider<HistoryInvoiceContract.View2> view;
    private final Provider<PassengerRepository> dataSource;

    public HistoryInvoicePresenter_Factory(
            MembersInjector<HistoryInvoicePresenter> presenterInjector,
            Provider<HistoryInvoiceContract.View2> view,
            Provider<PassengerRepository> dataSource){
        assert presenterInjector!=null;
        this.presenterInjector = presenterInjector;
        assert view!=null;
        this.view = view;
        assert dataSource!=null;
        this.dataSource = dataSource;
    }
    @Override
    public HistoryInvoicePresenter get() {
        // MembersInjectors.injectMembers runs the injector on the instance and returns that same
        // instance, so get yields the presenter it just constructed.
        return MembersInjectors.injectMembers(
                presenterInjector,
                new HistoryInvoicePresenter(view.get(),
                        dataSource.get()));
    }

    public static Factory<HistoryInvoicePresenter> create(MembersInjector<HistoryInvoicePresenter> presenterInjector,
                                                          Provider<HistoryInvoiceContract.View2> view,
                                                          Provider<PassengerRepository> dataSource){
        return new HistoryInvoicePresenter_Factory(presenterInjector,view,dataSource);
    }
}
