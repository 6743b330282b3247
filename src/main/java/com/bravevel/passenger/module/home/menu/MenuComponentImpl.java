/*
 * Wires the menu component by hand. The builder collects a MenuModule and an AppComponent,
 * initialize builds a chain of providers from them, and inject pushes the resulting presenter,
 * location params and preferences into a fragment. App-level objects are not cached: AppComponent
 * is asked again each time a provider's get runs, and each answer is checked for null. The
 * presenter provider combines a members injector fed with preferences, the view from the module
 * and the passenger repository.
 */
package com.bravevel.passenger.module.home.menu;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.params.UserLocationParams;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuComponentImpl implements MenuComponent {

    private Provider<PreferenceHelper> preferencesProvider;
    private MembersInjector<MenuPresenter> presenterFactory;
    private Provider<MenuContract.View> viewProvider;
    private Provider<PassengerRepository> userRepositoryProvider;
    private Provider<MenuPresenter> menuPresenterProvider;
    private Provider<UserLocationParams> locationParamsProvider;
    private MembersInjector<MenuFragment> injector;

    private MenuComponentImpl(Builder builder) {

        // This check runs only with assertions enabled; build already guarantees that both builder
        // fields are set.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each anonymous Factory captures the AppComponent once and asks it again on every get,
        // throwing NullPointerException if it returns null.
        this.preferencesProvider =
                new Factory<PreferenceHelper>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PreferenceHelper get() {
                        return Preconditions.checkNotNull(
                                appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Builds the presenter's members injector from the preferences provider; it is handed to
        // the presenter provider below.
        this.presenterFactory = HomePresenterMembersInjector.create(preferencesProvider);

        this.viewProvider = MenuModule_ProvideViewFactory.create(builder.menuModule);

        this.userRepositoryProvider =
                new Factory<PassengerRepository>() {

                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PassengerRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Order matters: the three providers passed here must already be assigned, because their
        // current values are captured now rather than looked up later.
        this.menuPresenterProvider =
                HomePresenterProvider.create(
                        presenterFactory, viewProvider, userRepositoryProvider);
        this.locationParamsProvider =
                new Factory<UserLocationParams>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public UserLocationParams get() {
                        return Preconditions.checkNotNull(
                                appComponent.userLocationParams(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The fragment injector draws from three providers, so each inject call asks each of them
        // for a value once.
        this.injector =
                MenuFragmentMembersInjector.create(
                        menuPresenterProvider, locationParamsProvider, preferencesProvider);
    }

    @Override
    public void inject(MenuFragment fragment) {
        injector.injectMembers(fragment);
    }

    public static final class Builder {
        private MenuModule menuModule;
        private AppComponent appComponent;
        private Builder() {}
        /**
         * Both dependencies are mandatory; a missing one fails here with an IllegalStateException
         * naming the class, rather than later during injection.
         */
        public MenuComponent build() {
            if (menuModule == null) {
                throw new IllegalStateException(MenuModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MenuComponentImpl(this);
        }

        public Builder menuModule(MenuModule menuModule) {
            // Null is rejected here at once, so build's checks only catch setters that were never
            // called.
            this.menuModule = Preconditions.checkNotNull(menuModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
