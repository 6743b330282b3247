/*
 * Builds InvoicePresenter instances on demand. Each get draws a view and a repository from their
 * providers, calls the constructor, and then runs the members injector on the result.
 */
package com.bravevel.passenger.module.wallet.invoice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.bravevel.passenger.data.user.PassengerRepository;

public final class InvoicePresenterFactory implements Factory<InvoicePresenter> {
    private final MembersInjector<InvoicePresenter> membersInjector;
    private final Provider<InvoiceContract.View2> viewProvider;
    private final Provider<PassengerRepository> repositoryProvider;

    public InvoicePresenterFactory(	MembersInjector<InvoicePresenter> membersInjector,
                                    Provider<InvoiceContract.View2> viewProvider,
                                    Provider<PassengerRepository> repositoryProvider) {
        // These asserts run only when assertions are enabled. In a normal run, null providers are
        // accepted here and fail later at get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;

        assert viewProvider != null;
        this.viewProvider = viewProvider;


        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }
    @Override
    public InvoicePresenter get() {
        // Constructor arguments are resolved first and member injection runs second, so the
        // injected preference helper is not yet set while the constructor runs. A new presenter is
        // made on every call.
        return MembersInjectors.injectMembers(membersInjector, new InvoicePresenter(viewProvider.get(), repositoryProvider.get()));
    }
    /** Creates a factory for {@link InvoicePresenter}. */
    public static Factory<InvoicePresenter> create(	MembersInjector<InvoicePresenter> membersInjector,
                                                       Provider<InvoiceContract.View2> viewProvider,
                                                       Provider<PassengerRepository> repositoryProvider) {
        return new InvoicePresenterFactory(membersInjector, viewProvider, repositoryProvider);
    }
}
