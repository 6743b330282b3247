/*
 * Wires PersonFragment's presenter from two sources: the AppComponent dependency supplies
 * PreferenceHelper and PassengerRepository, and PersonModule supplies the view. Builder collects
 * both, and build rejects a missing one. The constructor then runs initialize, which chains
 * providers in dependency order into the members injector that inject applies to a fragment. Each
 * anonymous factory calls its AppComponent method on every get and throws if that method returns
 * null.
 */
package com.bravevel.passenger.module.person;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonComponent implements PersonComponent {
    private Provider<PreferenceHelper> apiServiceProvider;
    private MembersInjector<PersonPresenterImpl> presenterFactory;
    private Provider<PersonContract.PersonView> presenterProvider;
    private Provider<PassengerRepository> repositoryProvider;
    private Provider<PersonPresenterImpl> presenterInstanceProvider;
    private MembersInjector<PersonFragment> fragmentMembersInjector;

    /**
     * By the time the constructor runs, build has already checked both builder fields, so
     * initialize can read them directly.
     */
    private DaggerPersonComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each provider is created before the factory that takes it.
     * presenterFactory needs apiServiceProvider, presenterInstanceProvider needs the three
     * providers before it, and the fragment injector needs presenterInstanceProvider.
     */
    private void initialize(final Builder builder) {

        this.apiServiceProvider =
                new Factory<PreferenceHelper>() {
                    // The AppComponent is read from the builder once, when the factory is created,
                    // so later changes to the Builder do not reach this factory.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PreferenceHelper get() {
                        return Preconditions.checkNotNull(
                                appComponent.preferenceHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.presenterFactory =
                PersonPresenterMembersInjector.create(apiServiceProvider);

        this.presenterProvider =
                PersonModuleProvideViewFactory.create(builder.personModule);

        this.repositoryProvider =
                new Factory<PassengerRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PassengerRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.passengerRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.presenterInstanceProvider =
                PersonPresenterFactory.create(presenterFactory, presenterProvider, repositoryProvider);

        this.fragmentMembersInjector = PersonFragmentMembersInjector.create(presenterInstanceProvider);
    }

    @Override
    public void inject(PersonFragment fragment) {
        fragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private PersonModule personModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both modules are required. Setting one twice keeps the last value, and the setters
         * reject null through checkNotNull.
         */
        public PersonComponent build() {
            if (personModule == null) {
                throw new IllegalStateException(PersonModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPersonComponent(this);
        }

        public Builder personModule(PersonModule personModule) {
            this.personModule = Preconditions.checkNotNull(personModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
