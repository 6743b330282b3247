/*
 * Dagger component built on AppModule and scoped @Singleton. Provision methods hand out
 * repositories, managers and the API services. Inject methods fill the @Inject fields of the
 * listed activities, adapters, services and managers. Application builds one instance in onCreate
 * and shares it through a static getter.
 */
package com.bravevel.passenger.common;

import com.bravevel.passenger.api.MainApi;
import com.bravevel.passenger.api.TripApi;
import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.data.map.CarMapPresenter;
import com.bravevel.passenger.data.network.NetworkMonitor;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.params.UserLocationParams;
import com.bravevel.passenger.data.repository.CompositeRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.passenger.module.guide.GuideActivity;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.home.special.CarTypeItemAdapter;
import com.bravevel.passenger.module.home.special.HomeConfirmAdapter;
import com.bravevel.passenger.module.home.special.SpecialConfirmAdapter;
import com.bravevel.passenger.module.launch.LaunchActivity;
import com.bravevel.passenger.module.login.forgetpwd.ForgetPasswordActivity;
import com.bravevel.passenger.module.login.forgetpwd.SetPasswordActivity;
import com.bravevel.passenger.module.login.setnewphone.CheckRealNameActivity;
import com.bravevel.passenger.module.login.setnewphone.ExchangePhoneActivity;
import com.bravevel.passenger.module.login.setnewphone.OldPhoneActivity;
import com.bravevel.passenger.module.passenger.PassActivity;
import com.bravevel.passenger.module.person.UserInfoActivity;
import com.bravevel.passenger.module.setting.SetPushActivity;
import com.bravevel.passenger.module.setting.numbersafe.NumberSafeActivity;
import com.bravevel.passenger.service.socket.SocketService;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.utils.PreferenceHelper;

import javax.inject.Singleton;

import dagger.Component;

@Component(modules = AppModule.class)
@Singleton
public interface AppComponent {

    /**
     * repositories
     */
    PassengerRepository passengerRepository();

    /**
     * Provision methods let code that is not injected obtain bindings, e.g.
     * Application.getAppComponent().orderRepository().
     */
    OrderRepository orderRepository();

    AddressRepository addressRepository();

    AmapLocationRepository amapLocationRepository();

    LogUploadPresenter logUploadPresenter();

    HomeUIManager homeUIManager();

    CarMapPresenter carMapPresenter();

    FeedbackRepository feedbackRepository();

    WalletRepository walletRepository();

    CompositeRepository compositeRepository();

    NetworkMonitor networkMonitor();

    /**
     * manager
     */
    PreferenceHelper preferenceHelper();

    BusinessEntityCache businessEntityCache();

    UserLocationParams userLocationParams();

    /**
     * OrderApi is provided by AppModule but has no provision method here, so through this
     * component it is reached only as a dependency of injected classes.
     */
    MainApi mainApi();

    UserApi userApi();

    TripApi tripApi();


    /**
     * Application.onCreate calls this right after building the component, which fills appUtils.
     */
    void inject(Application application);

    /**
     * Fields stay empty until inject is called with the instance. Members injection uses the
     * declared parameter type, so for a subclass passed here only this class's fields and its
     * supertypes' fields are filled.
     */
    void inject(LaunchActivity launchActivity);

    void inject(MainActivity mainActivity);

    void inject(GuideActivity guideActivity);

    void inject(PassActivity passActivity);

    void inject(UserInfoActivity userInfoActivity);

    void inject(SpecialConfirmAdapter specialConfirmAdapter);

    void inject(HomeConfirmAdapter homeConfirmAdapter);

    void inject(CarTypeItemAdapter carTypeItemAdapter);

    void inject(ForgetPasswordActivity forgetPasswordActivity);

    void inject(SetPasswordActivity setPasswordActivity);

    void inject(CheckRealNameActivity checkRealNameActivity);

    void inject(ExchangePhoneActivity exchangePhoneActivity);

    void inject(OldPhoneActivity oldPhoneActivity);

    void inject(SetPushActivity setPushActivity);

    void inject(NumberSafeActivity numberSafeActivity);

    void inject(SocketService socketService);

    /**
     * ConfigManager and SysConfigManager get separate overloads, chosen by the argument's static
     * type.
     */
    void inject(ConfigManager configManager);

    void inject(SysConfigManager configManager);

    void inject(ScreenShotShareActivity screenShotShareActivity);
}
