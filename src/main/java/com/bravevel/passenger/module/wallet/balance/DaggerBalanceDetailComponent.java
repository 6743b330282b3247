/*
 * Wires the balance screen's object graph. The Builder requires a BalanceModule and an
 * AppComponent, and initialize creates the providers in dependency order. PreferenceHelper and
 * PassengerRepository come from AppComponent and the view comes from the module; these feed
 * BalancePresenter_Factory, which feeds the fragment's members injector. inject then fills the
 * fragment's presenter field. No provider caches its result, so each get builds a new presenter.
 */
package com.bravevel.passenger.module.wallet.balance;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBalanceDetailComponent implements BalanceDetailComponent {
    private MembersInjector<BalanceDetailFragment> fragmentInjector;
    private Provider<BalancePresenter> presenterProvider;
    private MembersInjector<BalancePresenter> presenterMembersInjector;
    private Provider<BalanceContract.BalanceContractView> viewProvider;
    private Provider<PassengerRepository> repositoryProvider;
    private Provider<PreferenceHelper> utilsProvider;


    private DaggerBalanceDetailComponent(Builder builder) {
        assert builder != null;

        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Looks up the PreferenceHelper from the parent component on each get and fails if it
        // returns null.
        this.utilsProvider = new Factory() {
            // Copied when initialize runs, so a later change to the builder does not affect this
            // component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Object get() {
                return this.provideUtils();
            }

            public PreferenceHelper provideUtils() {
                return Preconditions.checkNotNull(this.appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Each provider must be created before the one that receives it. Otherwise a null would be
        // passed to a create method.
        this.presenterMembersInjector = BalancePresenter_MembersInjector.create(this.utilsProvider);
        this.viewProvider = BalanceModule_ProvideViewFactory.create(builder.balanceModule);
        // Same pattern as utilsProvider, for the PassengerRepository the presenter is constructed
        // with.
        this.repositoryProvider = new Factory() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Object get() {
                return this.provideRepository();
            }

            public PassengerRepository provideRepository() {
                return Preconditions.checkNotNull(this.appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.presenterProvider = BalancePresenter_Factory.create(this.presenterMembersInjector, this.viewProvider, this.repositoryProvider);
        this.fragmentInjector = BalanceDetailFragment_MembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(BalanceDetailFragment fragment) {
        // Sets the fragment's presenter to a newly built BalancePresenter.
        this.fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private BalanceModule balanceModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public BalanceDetailComponent build() {
            // Checks the module first, then the parent component, and names the missing one in the
            // exception.
            if (this.balanceModule == null) {
                throw new IllegalStateException(BalanceModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerBalanceDetailComponent(this);
            }
        }

        public DaggerBalanceDetailComponent.Builder balanceModule(BalanceModule balanceModule) {
            // Null arguments are rejected here, so build's checks only catch a setter that was
            // never called.
            this.balanceModule = Preconditions.checkNotNull(balanceModule);
            return this;
        }

        public DaggerBalanceDetailComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
