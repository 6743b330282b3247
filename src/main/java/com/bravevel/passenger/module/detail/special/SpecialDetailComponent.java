/*
 * Builds the dependency graph for the special-car order detail screen. The Builder collects a
 * SpecialDetailModule and an AppComponent, and build() refuses to proceed if either is missing.
 * The private constructor then runs initialize, which chains providers together. Factories backed
 * by AppComponent fetch each shared object from it on every get() and reject null. Those
 * factories, plus the module's view provider, feed PresenterFactory, and the resulting presenter
 * provider, together with the preference provider, feeds the fragment injector. inject(fragment)
 * is the only entry point; it applies that injector to the fragment.
 */
package com.bravevel.passenger.module.detail.special;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.data.map.CarMapPresenter;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component implementation that holds one provider or injector per dependency; all fields are
 * assigned once in initialize and never reassigned.
 */
public final class SpecialDetailComponent implements SpecialDetailComponent2 {
    private MembersInjector<SpecialDetailPresenter> presenterInjector;
    private Provider<PreferenceHelper> preferenceHelperProvider;
    private Provider<SpecialDetailContract.Presenter> viewProvider;
    private Provider<CarMapPresenter> carMapPresenterProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<FeedbackRepository> feedbackRepositoryProvider;
    private Provider<PassengerRepository> passengerRepositoryProvider;
    private Provider<AmapLocationRepository> locationRepositoryProvider;
    private Provider<SpecialDetailPresenter> presenterProvider;
    private MembersInjector<SpecialDetailFragment> fragmentInjector;

    private SpecialDetailComponent(Builder builder) {
        // The constructor is private and only build() calls it, passing itself, so the builder is
        // non-null here; the assert only fires when assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives fields assigned above it. presenterInjector needs
     * preferenceHelperProvider, presenterProvider needs the injector and all six providers, and
     * fragmentInjector needs presenterProvider. Moving a line up would hand a still-null field to
     * its factory.
     */
    private void initialize(final Builder builder) {
        // Captures the AppComponent once when the factory is built; each get() asks the component
        // again, and checkNotNull turns a null result into a NullPointerException carrying the
        // message shown.
        this.preferenceHelperProvider = new Factory<PreferenceHelper>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PreferenceHelper get() {
                return Preconditions.checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.presenterInjector = PresenterMembersInjector.create(preferenceHelperProvider);
        // The view provider comes from the module passed to the builder, not from AppComponent.
        this.viewProvider = SpecialDetailModuleFactory.create(builder.specialDetailModule);
        // The next four factories follow the same pattern as the preference factory, each
        // delegating to one AppComponent accessor.
        this.carMapPresenterProvider = new Factory<CarMapPresenter>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public CarMapPresenter get() {
                return Preconditions.checkNotNull(appComponent.carMapPresenter(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.orderRepositoryProvider = new Factory<OrderRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public OrderRepository get() {
                return Preconditions.checkNotNull(appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.feedbackRepositoryProvider = new Factory<FeedbackRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public FeedbackRepository get() {
                return Preconditions.checkNotNull(appComponent.feedbackRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.passengerRepositoryProvider = new Factory<PassengerRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PassengerRepository get() {
                return Preconditions.checkNotNull(appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.locationRepositoryProvider = new Factory<AmapLocationRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AmapLocationRepository get() {
                return Preconditions.checkNotNull(appComponent.amapLocationRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Presenter provider that combines the members injector, the module's view and the five
        // AppComponent-backed dependencies.
        this.presenterProvider = PresenterFactory.create(presenterInjector, viewProvider, carMapPresenterProvider, orderRepositoryProvider, feedbackRepositoryProvider, passengerRepositoryProvider, locationRepositoryProvider);
        // The fragment injector receives both the presenter provider and the preference provider.
        this.fragmentInjector = SpecialDetailFragmentInjector.create(presenterProvider, preferenceHelperProvider);
    }

    @Override
    public void inject(SpecialDetailFragment specialDetailFragment) {
        fragmentInjector.injectMembers(specialDetailFragment);
    }

    /**
     * Both setters reject null immediately, and calling a setter twice keeps only the last value.
     */
    public static final class Builder {
        private SpecialDetailModule specialDetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming whichever dependency is unset, checking the module
         * first. Each successful call creates a new component with its own providers.
         */
        public SpecialDetailComponent2 build() {
            if (specialDetailModule == null) {
                throw new IllegalStateException(SpecialDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SpecialDetailComponent(this);
        }

        public Builder specialDetailModule(SpecialDetailModule specialDetailModule) {
            this.specialDetailModule = Preconditions.checkNotNull(specialDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
