/*
 * Builds the object graph for the address screen. Builder collects a ChangeaddressModule and an
 * AppComponent, build refuses to go on without both, and initialize wires providers in dependency
 * order: preference helper, presenter members injector, view, address repository, presenter
 * factory, then fragment members injector. inject runs that last injector, so every injected
 * fragment gets a newly built presenter holding the module's view.
 */
package com.bravevel.passenger.module.setting.changeaddress;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeaddressComponent implements ChangeaddressComponent {
    private Provider<PreferenceHelper> utilsProvider;
    private MembersInjector<ChangeaddressPresenter> presenterMembersInjector;
    private Provider<ChangeaddressContract.View> viewProvider;
    private Provider<AddressRepository> dataManagerProvider;
    private Provider<ChangeaddressPresenter> presenterProvider;
    private MembersInjector<ChangeaddressFragment> fragmentMembersInjector;

    private DaggerChangeaddressComponent(Builder builder) {
        assert builder != null;

        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get asks the AppComponent again and throws when it returns null; the anonymous
        // factory keeps its own reference to the AppComponent taken from the builder.
        this.utilsProvider = new Factory<PreferenceHelper>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PreferenceHelper get() {
                return Preconditions.checkNotNull(this.appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Order matters: each create call takes providers assigned on earlier lines, and a field
        // read before its assignment would still be null.
        this.presenterMembersInjector = ChangeaddressPresenter_MembersInjector.create(this.utilsProvider);
        this.viewProvider = ChangeaddressModule_ProvideViewFactory.create(builder.module);
        this.dataManagerProvider = new Factory<AddressRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AddressRepository get() {
                return Preconditions.checkNotNull(this.appComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // No caching wrapper sits around this factory, so each inject call builds a separate
        // presenter.
        this.presenterProvider = ChangeaddressPresenter_Factory.create(this.presenterMembersInjector, this.viewProvider, this.dataManagerProvider);
        this.fragmentMembersInjector = ChangeaddressFragment_MembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(ChangeaddressFragment fragment) {
        this.fragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private ChangeaddressModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public ChangeaddressComponent build() {
            // The module is checked first, so a builder missing both reports the module.
            if (this.module == null) {
                throw new IllegalStateException(ChangeaddressModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerChangeaddressComponent(this);
            }
        }

        public Builder module(ChangeaddressModule module) {
            // Both setters reject null at once with a NullPointerException, so build's own null
            // checks fire only for a setter that was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
