/*
 * Wires the invoice-info screen's dependencies. The Builder collects an InvoiceInfoModule and the
 * app-wide AppComponent, initialize chains providers from them into a presenter factory, and
 * injectFragment applies the resulting members injector to an InvoiceInfoFragment. The providers
 * are created once per component, but the anonymous factories shown here ask AppComponent again on
 * every get().
 */
package com.bravevel.passenger.module.wallet.invoice.invoiceinfo;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerInvoiceInfoComponent implements InvoiceInfoComponent {
    private Provider<PreferenceHelper> utilsProvider;

    private MembersInjector<InvoiceInfoPresenter> presenterInjector;
    private Provider<InvoiceInfoContract.View2> presenterProvider;

    private Provider<PassengerRepository> apiProvider;

    private Provider<InvoiceInfoPresenter> presenterFactory;

    private MembersInjector<InvoiceInfoFragment> fragmentInjector;

    private DaggerInvoiceInfoComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built before the one that consumes it, ending with the
     * fragment injector that needs the presenter factory.
     */
    private void initialize(final Builder builder) {
        // Fetches PreferenceHelper from AppComponent on every call, and throws a
        // NullPointerException if the component returns null.
        this.utilsProvider = new Factory<PreferenceHelper>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PreferenceHelper get() {
                return Preconditions.checkNotNull(
                        appComponent.preferenceHelper(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.presenterInjector =
                InvoiceInfoPresenterMembersInjector.create(this.utilsProvider);

        // Supplies the fragment's view, taken from the module that the fragment builds with
        // itself.
        this.presenterProvider =
                InvoiceInfoModule_ProvideViewFactory.create(builder.fragmentModule);

        this.apiProvider =
                new Factory<PassengerRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PassengerRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.passengerRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Combines the presenter's members injector with the view and repository providers.
        this.presenterFactory =
                InvoiceInfoPresenterFactory.create(
                        presenterInjector, presenterProvider, apiProvider);

        this.fragmentInjector =
                InvoiceInfoFragmentMembersInjector.create(presenterFactory);
    }

    @Override
    public void injectFragment(InvoiceInfoFragment fragment) {
        // This is the only entry point. It delegates to fragmentInjector, which initialize has
        // always set, because the private constructor runs it.
        fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private InvoiceInfoModule fragmentModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies must have been set, or build throws IllegalStateException naming the
         * missing class. Null values are already rejected by the setters.
         */
        public InvoiceInfoComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(InvoiceInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInvoiceInfoComponent(this);
        }

        public Builder setFragmentModule(InvoiceInfoModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
