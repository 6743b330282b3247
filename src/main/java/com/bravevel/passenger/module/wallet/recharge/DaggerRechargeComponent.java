/*
 * Builds the object graph for the recharge screen. A Builder collects a RechargeModule and an
 * AppComponent. The constructor then wires a chain of providers once, in initialize. The
 * repository and preference providers read from the AppComponent on each get, and the view comes
 * from the module. These feed the presenter provider, which in turn feeds the fragment's members
 * injector. Calling inject asks that injector to fill the fragment's presenter field, and build
 * throws unless both builder inputs are set.
 */
package com.bravevel.passenger.module.wallet.recharge;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRechargeComponent implements RechargeComponent {
    private Provider<PreferenceHelper> getPreferenceHelperProvider;
    private MembersInjector<RechargePresenter> rechargePresenterMembersInjector;
    private Provider<RechargeContract.View2> provideViewProvider;
    private Provider<WalletRepository> getPriceDataSourceProvider;
    private Provider<PassengerRepository> getUserDataSourceProvider;
    private Provider<RechargePresenter> rechargePresenterProvider;
    private MembersInjector<RechargeFragment> rechargeFragmentMembersInjector;

    private DaggerRechargeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is created before the factories that take it. So the
     * preference provider comes before the presenter members injector, and all four presenter
     * inputs come before rechargePresenterProvider.
     */
    private void initialize(final Builder builder) {
        // Wraps the AppComponent accessor. If the accessor returns null, checkNotNull throws a
        // NullPointerException with the given message rather than handing null on to the
        // presenter.
        this.getPreferenceHelperProvider = new Factory<PreferenceHelper>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PreferenceHelper get() {
                return Preconditions.checkNotNull(
                        appComponent.preferenceHelper(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // This injector is handed to the presenter factory together with the three constructor
        // providers below.
        this.rechargePresenterMembersInjector =
                RechargeMembersInjector.create(getPreferenceHelperProvider);
        this.provideViewProvider = RechargeModule_ProvideViewFactory.create(builder.module);
        this.getPriceDataSourceProvider = new Factory<WalletRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public WalletRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.walletRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getUserDataSourceProvider = new Factory<PassengerRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PassengerRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.passengerRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Takes the view, wallet repository and passenger repository providers, which match the
        // three parameters of RechargePresenter's constructor.
        this.rechargePresenterProvider =
                RechargePresenterFactory.create(
                        rechargePresenterMembersInjector,
                        provideViewProvider,
                        getPriceDataSourceProvider,
                        getUserDataSourceProvider);
        this.rechargeFragmentMembersInjector =
                RechargeFragment_MembersInjector.create(rechargePresenterProvider);
    }

    @Override
    public void inject(RechargeFragment fragment) {
        // Sets fragment.presenter through the members injector, which asks
        // rechargePresenterProvider for a presenter on every call.
        rechargeFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private RechargeModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing input; the module is checked
         * before the appComponent.
         */
        public RechargeComponent build() {
            if (module == null) {
                throw new IllegalStateException(RechargeModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerRechargeComponent(this);
        }

        /**
         * A null module is rejected here with a NullPointerException, so build only finds a
         * missing value if this setter was never called.
         */
        public Builder setModule(RechargeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
