/*
 * Builds the object graph that injects a SpecialHomeFragment. The Builder collects a SpecialModule
 * and an AppComponent, and build refuses to continue if either is missing. initialize then wires
 * the providers once per component: eight factories read their values from the AppComponent, and
 * the view comes from the module. Two of the factories feed presenterInjector, which together with
 * the view and the other six feeds presenterProvider, and that in turn feeds fragmentInjector.
 * inject only delegates to fragmentInjector, so the whole chain runs at that point.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.common.AppComponent;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SpecialHomeComponentImpl
    implements SpecialHomeComponent {

    private Provider<PreferenceHelper> utilsProvider;
    private Provider<BusinessEntityCache> clientProvider;
    /**
     * Sets tokenStore and geoCoder on each presenter after its constructor has run.
     */
    private MembersInjector<SpecialPresenter> presenterInjector;
    /**
     * Supplies the SpecialHomeContract.View from the SpecialModule; it is the first
     * SpecialPresenter constructor argument.
     */
    private Provider<SpecialHomeContract.View> configProvider;
    /**
     * Supplies the AmapLocationRepository from the app component, the second presenter constructor
     * argument.
     */
    private Provider<AmapLocationRepository> orderRepoProvider;
    private Provider<AddressRepository> addressRepoProvider;
    private Provider<PassengerRepository> userRepoProvider;
    /**
     * Supplies the OrderRepository, the fifth presenter constructor argument.
     */
    private Provider<OrderRepository> couponRepoProvider;
    /**
     * Supplies the HomeUIManager, the sixth presenter constructor argument.
     */
    private Provider<HomeUIManager> driverRepoProvider;
    /**
     * Supplies the FeedbackRepository, the last presenter constructor argument.
     */
    private Provider<FeedbackRepository> cityRepoProvider;
    private Provider<SpecialPresenter> presenterProvider;
    private MembersInjector<SpecialHomeFragment> fragmentInjector;

    /**
     * Returns a fresh Builder with nothing set; both withSpecialModule and withAppComponent must
     * be called before build.
     */
    public static Builder builder()
    {
        return new Builder();
    }

    private SpecialHomeComponentImpl(Builder builder) {
        // The assert only runs when assertions are enabled; build is the only caller and always
        // passes itself.
        assert builder != null;
        initialize(builder);
    }

    // Each provider reads its dependency from the app component captured at build time.
    private void initialize(Builder builder)
    {
        // The PreferenceHelper supplier that presenterInjector uses for tokenStore.
        utilsProvider = new Factory<PreferenceHelper>() {

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final PreferenceHelper get()
            {
                // checkNotNull throws NullPointerException with this message if the app component
                // returns null; nothing is cached, so each get asks the component again.
                return Preconditions.checkNotNull(appComponent.preferenceHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        clientProvider = new Factory<BusinessEntityCache>() {

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final BusinessEntityCache get()
            {
                // The BusinessEntityCache returned here becomes the presenter's geoCoder.
                return Preconditions.checkNotNull(appComponent.businessEntityCache(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Needs utilsProvider and clientProvider, which is why those two are assigned first.
        presenterInjector = SpecialPresenterMembersInjector.create(utilsProvider, clientProvider);
        // The view comes from the SpecialModule held by the builder, not from the app component.
        configProvider = SpecialHomeModule_ProvideViewFactory.create(builder.specialModule);
        orderRepoProvider = new Factory<AmapLocationRepository>() {

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final AmapLocationRepository get()
            {
                return Preconditions.checkNotNull(appComponent.amapLocationRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        addressRepoProvider = new Factory<AddressRepository>() {

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final AddressRepository get()
            {
                return Preconditions.checkNotNull(appComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        userRepoProvider = new Factory<PassengerRepository>() {

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final PassengerRepository get()
            {
                return Preconditions.checkNotNull(appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        couponRepoProvider = new Factory<OrderRepository>() {

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final OrderRepository get()
            {
                return Preconditions.checkNotNull(appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        driverRepoProvider = new Factory<HomeUIManager>() {

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final HomeUIManager get()
            {
                return Preconditions.checkNotNull(appComponent.homeUIManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        cityRepoProvider = new Factory<FeedbackRepository>() {

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final FeedbackRepository get()
            {
                return Preconditions.checkNotNull(appComponent.feedbackRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Every provider passed here must already be assigned; a still-null field would trip
        // SpecialPresenterProvider's asserts when assertions are enabled.
        presenterProvider = SpecialPresenterProvider.create(presenterInjector, configProvider, orderRepoProvider, addressRepoProvider, userRepoProvider, couponRepoProvider, driverRepoProvider, cityRepoProvider);
        // Built last because it needs presenterProvider, which creates a new SpecialPresenter on each
        // get().
        fragmentInjector = SpecialHomeFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public final void inject(SpecialHomeFragment specialhomefragment) {
        fragmentInjector.injectMembers(specialhomefragment);
    }

    public static final class Builder
    {

        /**
         * Stays null until withSpecialModule is called, and build checks it first.
         */
        private SpecialModule specialModule;
        /**
         * Stays null until withAppComponent is called, and build checks it second.
         */
        private AppComponent appComponent;

        public final SpecialHomeComponent build()
        {
            // The checks run in this order, so with both unset the SpecialModule error is
            // reported, e.g. "com.bravevel.passenger.module.home.special.SpecialModule must be set".
            if (specialModule == null)
            {
                throw new IllegalStateException((new StringBuilder()).append(SpecialModule.class.getCanonicalName()).append(" must be set").toString());
            }
            if (appComponent == null)
            {
                // Example message: "com.bravevel.passenger.common.AppComponent must be set".
                throw new IllegalStateException((new StringBuilder()).append(AppComponent.class.getCanonicalName()).append(" must be set").toString());
            } else
            {
                // Both checks have passed; the Builder itself is handed over so that initialize
                // can read its two fields.
                return new SpecialHomeComponentImpl(this);
            }
        }

        public final Builder withSpecialModule(SpecialModule specialmodule)
        {
            // checkNotNull throws NullPointerException at once, so a null module is rejected here
            // rather than at build.
            specialModule = Preconditions.checkNotNull(specialmodule);
            return this;
        }

        public final Builder withAppComponent(AppComponent appcomponent)
        {
            // Same immediate null rejection; calling the method again replaces the earlier
            // component.
            appComponent = Preconditions.checkNotNull(appcomponent);
            return this;
        }

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder()
        {
        }

    }

}
