/*
 * Builds SpecialPresenter instances. It stores a member injector and seven providers; on each get
 * it pulls one value from every provider for the constructor, runs the member injector on the new
 * presenter and returns it. Nothing is cached, so two get calls produce two presenters, and every
 * provider is asked again each time.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new SpecialPresenter on every get(). Constructor dependencies are supplied first, then
 * members are set through presenterInjector.
 */
public final class SpecialPresenterProvider
    implements Factory {

    /**
     * Run on each new presenter after construction to set its fields.
     */
    private final MembersInjector<SpecialPresenter> presenterInjector;
    /**
     * Supplies the view, the first constructor argument.
     */
    private final Provider<SpecialHomeContract.View> configProvider;
    /**
     * Supplies the AmapLocationRepository, the second constructor argument.
     */
    private final Provider<AmapLocationRepository> orderRepoProvider;
    private final Provider<AddressRepository> addressRepoProvider;
    private final Provider<PassengerRepository> userRepoProvider;
    /**
     * Supplies the OrderRepository, the fifth constructor argument.
     */
    private final Provider<OrderRepository> couponRepoProvider;
    /**
     * Supplies the HomeUIManager, the sixth constructor argument.
     */
    private final Provider<HomeUIManager> driverRepoProvider;
    /**
     * Supplies the FeedbackRepository, the seventh and last constructor argument.
     */
    private final Provider<FeedbackRepository> cityRepoProvider;

    public SpecialPresenterProvider(MembersInjector<SpecialPresenter> membersinjector, Provider<SpecialHomeContract.View> provider, Provider<AmapLocationRepository> provider1, Provider<AddressRepository> provider2, Provider<PassengerRepository> provider3, Provider<OrderRepository> provider4, Provider<HomeUIManager> provider5, 
            Provider<FeedbackRepository> provider6) {
        // These asserts check for null only when assertions are enabled.
        assert membersinjector != null;
        presenterInjector = membersinjector;
        assert provider != null;
        configProvider = provider;
        assert provider1 != null;
        orderRepoProvider = provider1;
        assert provider2 != null;
        addressRepoProvider = provider2;
        assert provider3 != null;
        userRepoProvider = provider3;
        assert provider4 != null;
        couponRepoProvider = provider4;
        assert provider5 != null;
        driverRepoProvider = provider5;
        assert provider6 != null;
        cityRepoProvider = provider6;
    }

    @Override
    public final Object get() {
        return createPresenter();
    }

    /**
     * Arguments follow SpecialPresenter's constructor order: view, AmapLocationRepository,
     * AddressRepository, PassengerRepository, OrderRepository, HomeUIManager, FeedbackRepository.
     */
    public SpecialPresenter createPresenter() {
        // Java evaluates the arguments left to right, so the providers are asked from the view
        // through FeedbackRepository; if any get throws, no presenter is constructed.
        SpecialPresenter homepresenter = new SpecialPresenter(configProvider.get(), orderRepoProvider.get(), addressRepoProvider.get(), userRepoProvider.get(), couponRepoProvider.get(), driverRepoProvider.get(), cityRepoProvider.get());
        // MembersInjectors.injectMembers runs presenterInjector on the new presenter and returns
        // that same instance.
        return MembersInjectors.injectMembers(presenterInjector, homepresenter);
    }

    /**
     * Only calls the constructor, so the parameter order here must match it exactly.
     */
    public static Factory<SpecialPresenter> create(MembersInjector<SpecialPresenter> membersinjector, Provider<SpecialHomeContract.View> provider, Provider<AmapLocationRepository> provider1, Provider<AddressRepository> provider2, Provider<PassengerRepository> provider3, Provider<OrderRepository> provider4, Provider<HomeUIManager> provider5, 
            Provider<FeedbackRepository> provider6) {
        return new SpecialPresenterProvider(membersinjector, provider, provider1, provider2, provider3, provider4, provider5, provider6);
    }
}
