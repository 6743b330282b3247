package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;

/**
 * Builds a new HomePresenter on every get(). Constructor dependencies are supplied first, then
 * members are set through presenterInjector.
 */
public final class SpecialPresenterProvider
    implements a.a.e_2 {

    private final a.e_2<HomePresenter> presenterInjector;
    private final b.a.c_2<SpecialHomeContract.View> configProvider;
    private final b.a.c_2<AmapLocationRepository> orderRepoProvider;
    private final b.a.c_2<AddressRepository> addressRepoProvider;
    private final b.a.c_2<PassengerRepository> userRepoProvider;
    private final b.a.c_2<OrderRepository> couponRepoProvider;
    private final b.a.c_2<HomeUIManager> driverRepoProvider;
    private final b.a.c_2<FeedbackRepository> cityRepoProvider;

    public SpecialPresenterProvider(a.e_2<HomePresenter> membersinjector, b.a.c_2<SpecialHomeContract.View> provider, b.a.c_2<AmapLocationRepository> provider1, b.a.c_2<AddressRepository> provider2, b.a.c_2<PassengerRepository> provider3, b.a.c_2<OrderRepository> provider4, b.a.c_2<HomeUIManager> provider5, 
            b.a.c_2<FeedbackRepository> provider6) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider
        // surfaces later, when get() is called on it.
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
     * Arguments follow HomePresenter's constructor order: view, AmapLocationRepository,
     * AddressRepository, PassengerRepository, OrderRepository, HomeUIManager, FeedbackRepository.
     */
    public HomePresenter createPresenter() {
        HomePresenter homepresenter = new HomePresenter(configProvider.get(), orderRepoProvider.get(), addressRepoProvider.get(), userRepoProvider.get(), couponRepoProvider.get(), driverRepoProvider.get(), cityRepoProvider.get());
        // Member injection runs only after construction, so tokenStore and geoCoder are not yet
        // injected while the constructor runs.
        return a.a.i.a(presenterInjector, homepresenter);
    }

    public static a.a.e_2<HomePresenter> create(a.e_2<HomePresenter> membersinjector, b.a.c_2<SpecialHomeContract.View> provider, b.a.c_2<AmapLocationRepository> provider1, b.a.c_2<AddressRepository> provider2, b.a.c_2<PassengerRepository> provider3, b.a.c_2<OrderRepository> provider4, b.a.c_2<HomeUIManager> provider5, 
            b.a.c_2<FeedbackRepository> provider6) {
        return new SpecialPresenterProvider(membersinjector, provider, provider1, provider2, provider3, provider4, provider5, provider6);
    }
}
