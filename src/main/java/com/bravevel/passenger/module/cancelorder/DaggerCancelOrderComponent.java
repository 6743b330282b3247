/*
 * A Dagger component that wires the cancel screen. A Builder collects a CancelModule and an
 * AppComponent, and the constructor's initialize step builds a chain of providers from them. The
 * preference and repository providers read from the AppComponent and the view provider reads from
 * the module. These feed the presenter factory, which in turn feeds the fragment injector that
 * inject uses. Every field is assigned once in initialize, and afterwards only inject reads them.
 */
package com.bravevel.passenger.module.cancelorder;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCancelOrderComponent implements CancelFragmentComponent {
    private MembersInjector<CancelFragment> cancelFragmentMembersInjector;
    private Provider<CancelPresenterImpl> cancelOrderPresenterProvider;
    private MembersInjector<CancelPresenterImpl> cancelPresenterImplMembersInjector;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<CancelContract.CancelView> provideViewProvider;
    private Provider<PreferenceHelper> tokenStoreProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private CancelModule cancelModule;

        private Builder() {
        }

        /**
         * The module is checked before the app component, so if neither is set the exception names
         * CancelModule.
         */
        public CancelFragmentComponent build() {
            if (this.cancelModule != null) {
                if (this.appComponent != null) {
                    return new DaggerCancelOrderComponent(this);
                }
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            throw new IllegalStateException(CancelModule.class.getCanonicalName() + " must be set");
        }

        public Builder cancelModule(CancelModule cancelModule2) {
            // checkNotNull rejects a null argument when the setter is called. The null checks in
            // build therefore catch only setters that were never called.
            this.cancelModule = Preconditions.checkNotNull(cancelModule2);
            return this;
        }

        public Builder appComponent(AppComponent appComponent2) {
            this.appComponent = Preconditions.checkNotNull(appComponent2);
            return this;
        }
    }

    private DaggerCancelOrderComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // This anonymous factory captures the app component during initialize and asks it for a
        // PreferenceHelper on every get. It throws if that returns null.
        this.tokenStoreProvider = new Factory<PreferenceHelper>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PreferenceHelper get() {
                return Preconditions.checkNotNull(this.appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Order matters here: each provider below is built from providers created above it. The
        // presenter factory needs the injector, view and repository providers already assigned.
        this.cancelPresenterImplMembersInjector = CancelOrderPresenterMembersInjector.create(this.tokenStoreProvider);
        this.provideViewProvider = CancelModule_ProvideViewFactory.create(builder.cancelModule);
        this.orderRepositoryProvider = new Factory<OrderRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public OrderRepository get() {
                return Preconditions.checkNotNull(this.appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The presenter factory creates a new presenter on every get and injects its token store
        // before handing it on.
        this.cancelOrderPresenterProvider = CancelOrderPresenter_Factory.create(this.cancelPresenterImplMembersInjector, this.provideViewProvider, this.orderRepositoryProvider);
        this.cancelFragmentMembersInjector = CancelFragment_MembersInjector.create(this.cancelOrderPresenterProvider);
    }

    @Override
    public void inject(CancelFragment cancelFragment) {
        this.cancelFragmentMembersInjector.injectMembers(cancelFragment);
    }
}
