/*
 * Wires the dependency graph for the invoice screen. The builder collects an InvoiceModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject hands a newly built
 * InvoicePresenter to a fragment. The preference helper and the passenger repository are pulled
 * from the AppComponent on each get, and the view comes from the module. Each presenter request
 * builds a new presenter and then fills its members, so both modules must be supplied before
 * build.
 */
package com.bravevel.passenger.module.wallet.invoice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.module.wallet.invoicing.InvoicingFragment;
import com.bravevel.utils.PreferenceHelper;

public final  class DaggerInvoiceComponent implements InvoiceComponent {

    private Provider<PreferenceHelper> utilsProvider;

    private MembersInjector<InvoicePresenter> presenterMembersInjector;

    private Provider<InvoiceContract.View2> viewProvider;

    private Provider<PassengerRepository> repositoryProvider;

    private Provider<InvoicePresenter> presenterProvider;

    private MembersInjector<InvoiceFragment> fragmentMembersInjector;



    private DaggerInvoiceComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each get asks the app component again and rejects a null result with
        // NullPointerException, so a missing preference helper fails at injection time rather than
        // later.
        this.utilsProvider = new Factory<PreferenceHelper>() {
            private final AppComponent appComponent = builder.applicationComponent;

            @Override
            public PreferenceHelper get() {
                return Preconditions.checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
            }
            };

        this.presenterMembersInjector =
                InvoicePresenterMembersInjector.create(utilsProvider);

        this.viewProvider = InvoiceModuleProvideViewFactory.create(builder.viewModule);

        this.repositoryProvider =
                new Factory<PassengerRepository>() {
                    private final AppComponent appComponent = builder.applicationComponent;
                    @Override
                    public PassengerRepository get() {
                        return Preconditions.checkNotNull(appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // No caching wrapper is applied, so every get call constructs a new presenter from the
        // current view and repository.
        this.presenterProvider = InvoicePresenterFactory.create(
                        presenterMembersInjector, viewProvider, repositoryProvider);

        this.fragmentMembersInjector =
                InvoiceFragmentMembersInjector.create(presenterProvider);
    }
    @Override
    public void inject(InvoiceFragment fragment) {
        fragmentMembersInjector.injectMembers(fragment);
    }
    @Override
    public void inject(InvoicingFragment fragment) {
        // Sets the presenter field directly instead of going through a members injector, so
        // InvoicingFragment gets the same presenter construction as InvoiceFragment.
        fragment.presenter = presenterProvider.get();
    }
    /**
     * 构建 {@link DaggerInvoiceComponent } 实例
     */
    public static final class Builder {
        private InvoiceModule viewModule;
        private AppComponent applicationComponent;
        private Builder() {
        }
        public InvoiceComponent build() {
            // Both checks run before construction, so a component is never built with a null
            // module or parent. The setters below already reject null arguments.
            if (viewModule == null) {
                throw new IllegalStateException(InvoiceModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInvoiceComponent(this);
        }

        /**
         * {@link InvoiceModule} 注入 Module Builder
         */
        public Builder viewModule(InvoiceModule viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }
        /**
         * {@link AppComponent} 注入 Component Builder
         */
        public Builder applicationComponent(AppComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }


}
