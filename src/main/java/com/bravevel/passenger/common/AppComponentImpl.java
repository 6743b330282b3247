/*
 * Builds the app's object graph by hand in the Dagger style. The builder takes an AppModule, and
 * the private constructor runs initialize once. initialize turns each module method, factory and
 * members injector into a Provider or MembersInjector field. Most providers are wrapped in
 * DoubleCheck, so each yields one shared instance for the component's lifetime, created lazily on
 * the first get(). The accessor methods hand out those instances, and the inject methods fill the
 * fields of activities, adapters, the socket service and config objects that are created
 * elsewhere. No app object is built until something asks for it.
 */
package com.bravevel.passenger.common;

import android.content.Context;

import com.bravevel.passenger.api.MainApi;
import com.bravevel.passenger.api.OrderApi;
import com.bravevel.passenger.api.TripApi;
import com.bravevel.passenger.api.UserApi;
import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.constant.BusinessEntityCacheFactory;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.passenger.constant.SysConfigManager_MembersInjector;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.address.AddressRepositoryFactory;
import com.bravevel.passenger.data.local.AddressLocalSource;
import com.bravevel.passenger.data.local.AddressLocalSourceFactory;
import com.bravevel.passenger.data.local.AddressLocalSourceMembersInjector;
import com.bravevel.passenger.data.remote.AddressRemoteSource;
import com.bravevel.passenger.data.remote.AddressRemoteSourceFactory;
import com.bravevel.passenger.data.map.CarMapPresenter;
import com.bravevel.passenger.data.map.CarMapPresenterFactory;
import com.bravevel.passenger.data.repository.CompositeRepository;
import com.bravevel.passenger.data.repository.CompositeRepositoryFactory;
import com.bravevel.passenger.data.repository.local.StubRepository;
import com.bravevel.passenger.data.repository.local.StubRepositoryFactory;
import com.bravevel.passenger.data.repository.local.StubRepositoryMembersInjector;
import com.bravevel.passenger.data.repository.remote.RemoteRepository;
import com.bravevel.passenger.data.repository.remote.RemoteRepositoryFactory;
import com.bravevel.passenger.data.feedback.FeedbackRepository;
import com.bravevel.passenger.data.feedback.FeedbackRepositoryFactory;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.home.HomeUIManagerFactory;
import com.bravevel.passenger.data.location.AmapLocationRepository;
import com.bravevel.passenger.data.location.AmapLocationRepositoryMembersInjector;
import com.bravevel.passenger.data.location.AmapLocationRepositoryProvider;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.data.logupload.LogUploadPresenterFactory;
import com.bravevel.passenger.data.logupload.LogUploadPresenterInjector;
import com.bravevel.passenger.data.network.NetworkMonitor;
import com.bravevel.passenger.data.network.NetworkMonitorFactory;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.order.OrderRepositoryFactory;
import com.bravevel.passenger.data.order.local.LocalOrderDataSource;
import com.bravevel.passenger.data.order.local.LocalOrderDataSourceFactory;
import com.bravevel.passenger.data.order.repository.OrderRepositoryImpl;
import com.bravevel.passenger.data.params.UserLocationParams;
import com.bravevel.passenger.data.params.UserLocationParams_Factory;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.data.user.PassengerRepositoryFactory;
import com.bravevel.passenger.data.local2.UserLocalSource;
import com.bravevel.passenger.data.local2.UserLocalSourceFactory;
import com.bravevel.passenger.data.remote2.UserRemoteSource;
import com.bravevel.passenger.data.remote2.UserRemoteSourceFactory;
import com.bravevel.passenger.data.wallet.WalletRepository;
import com.bravevel.passenger.data.wallet.WalletRepositoryFactory;
import com.bravevel.passenger.module.guide.GuideActivity;
import com.bravevel.passenger.module.guide.GuideActivityMembersInjector;
import com.bravevel.passenger.module.home.MainActivity;
import com.bravevel.passenger.module.home.MainActivityInjector;
import com.bravevel.passenger.data.repository.DataManager_Factory;
import com.bravevel.passenger.module.home.special.CarTypeItemAdapter;
import com.bravevel.passenger.module.home.special.CarTypeItemAdapter_MembersInjector;
import com.bravevel.passenger.module.home.special.HomeConfirmAdapter;
import com.bravevel.passenger.module.home.special.SpecialConfirmAdapter;
import com.bravevel.passenger.module.home.special.SpecialConfirmAdapter_MembersInjector;
import com.bravevel.passenger.module.home.special.SpecialFragmentInjector;
import com.bravevel.passenger.module.launch.LaunchActivity;
import com.bravevel.passenger.module.launch.LaunchActivity_MembersInjector;
import com.bravevel.passenger.module.login.forgetpwd.ForgetPasswordActivity;
import com.bravevel.passenger.module.login.forgetpwd.ForgetPasswordActivity_MembersInjector;
import com.bravevel.passenger.module.login.forgetpwd.SetPasswordActivity;
import com.bravevel.passenger.module.login.forgetpwd.SetPasswordActivity_MembersInjector;
import com.bravevel.passenger.module.login.setnewphone.CheckRealNameActivity;
import com.bravevel.passenger.module.login.setnewphone.CheckRealNameActivityInjector;
import com.bravevel.passenger.module.login.setnewphone.ExchangePhoneActivity;
import com.bravevel.passenger.module.login.setnewphone.ExchangePhoneActivityInjector;
import com.bravevel.passenger.module.login.setnewphone.OldPhoneActivity;
import com.bravevel.passenger.module.login.setnewphone.OldPhoneActivityInjector;
import com.bravevel.passenger.module.passenger.PassActivity;
import com.bravevel.passenger.module.passenger.PassActivityMembersInjector;
import com.bravevel.passenger.module.person.UserInfoActivity;
import com.bravevel.passenger.module.person.UserInfoActivity_MembersInjector;
import com.bravevel.passenger.module.setting.SetPushActivity;
import com.bravevel.passenger.module.setting.SetPushActivityMembersInjector;
import com.bravevel.passenger.module.setting.numbersafe.NumberSafeActivity;
import com.bravevel.passenger.module.setting.numbersafe.NumberSafeActivity_MembersInjector;
import com.bravevel.passenger.service.socket.SocketService;
import com.bravevel.passenger.service.socket.SocketServiceMembersInjector;
import com.bravevel.passenger.util.config.ConfigDownloaderInjector;
import com.bravevel.passenger.util.config.ConfigManager;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
  /**
   * Each field is assigned once in initialize and only read afterwards; when tracing a dependency,
   * rely on the type parameter, not the field name, to see what a field provides.
   */
  private Provider<Context> contextProvider;
  private Provider<PreferenceHelper> appInfoProvider;
  private Provider<UserLocalSource> apiProvider;
  private Provider<MainApi> configProvider;
  private Provider<UserApi> requestHeadersProvider;
  private MembersInjector<StubRepository> dbHelperInjector;
  private Provider<StubRepository> dbHelperProvider;
  private Provider<RemoteRepository> dbDaoProvider;
  private Provider<CompositeRepository> dbProvider;
  private Provider<BusinessEntityCache> mapServiceProvider;
  private Provider<UserLocationParams> locationParamsProvider;
  private Provider<UserRemoteSource> userApiProvider;
  private Provider<PassengerRepository> userRepoProvider;
  private MembersInjector<AddressLocalSource> orderDaoInjector;
  private Provider<AddressLocalSource> orderDaoProvider;
  private Provider<AddressRemoteSource> couponDaoProvider;
  private MembersInjector<AmapLocationRepository> cityRepoInjector;
  private Provider<AmapLocationRepository> cityRepoProvider;
  private Provider<AddressRepository> orderRepoProvider;
  private Provider<LocalOrderDataSource> pushApiProvider;
  private Provider<TripApi> rpcProvider;
  private Provider<OrderApi> socketProvider;
  private Provider<OrderRepositoryImpl> pushRepoProvider;
  private Provider<OrderRepository> messageRepoProvider;
  private MembersInjector<LogUploadPresenter> sessionInjector;
  private Provider<LogUploadPresenter> sessionProvider;
  private Provider<HomeUIManager> orderProvider;
  private Provider<CarMapPresenter> chargeProvider;
  private Provider<FeedbackRepository> settingsProvider;
  private Provider<WalletRepository> tripProvider;
  private Provider<NetworkMonitor> deviceProvider;
  private MembersInjector<ConfigManager> trackerInjector;
  private MembersInjector<SysConfigManager> mapInjector;
  private MembersInjector<LaunchActivity> launchInjector;
  private MembersInjector<GuideActivity> guideInjector;
  private MembersInjector<Application> applicationInjector;
  private MembersInjector<MainActivity> mainInjector;
  private MembersInjector<PassActivity> passInjector;
  private MembersInjector<SocketService> socketInjector;
  private MembersInjector<HomeConfirmAdapter> specialCarInjector;
  private MembersInjector<CarTypeItemAdapter> carTypeItemInjector;
  private MembersInjector<SpecialConfirmAdapter> specialOrderInjector;
  private MembersInjector<ScreenShotShareActivity> baseInjector;
  private MembersInjector<UserInfoActivity> userInfoInjector;
  private MembersInjector<OldPhoneActivity> oldPhoneInjector;
  private MembersInjector<CheckRealNameActivity> checkRealNameInjector;
  private MembersInjector<ExchangePhoneActivity> exchangePhoneInjector;
  private MembersInjector<ForgetPasswordActivity> forgetPasswordInjector;
  private MembersInjector<SetPasswordActivity> setPasswordInjector;
  private MembersInjector<SetPushActivity> setPushInjector;
  private MembersInjector<NumberSafeActivity> numberSafeInjector;

  /**
   * Private, so instances come only from AppComponentBuilder.build, which has already rejected a
   * missing module; the assert only runs when assertions are enabled.
   */
  private AppComponentImpl(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to get a component is builder().appModule(module).build().
   */
  public static AppComponentBuilder builder() {  
    return new AppComponentBuilder();
  }

  /**
   * Order matters here: each factory call receives the current value of the provider fields passed
   * to it, so a field must be assigned above every line that passes it. For example, moving the
   * appInfoProvider assignment below apiProvider would give UserLocalSourceFactory a null
   * provider. This method creates providers only; the objects they describe are built later, on
   * the first get() or inject call.
   */
  private void initialize(final AppComponentBuilder builder) {  
    // Root of the graph: the Context comes from the module, and the PreferenceHelper built from it
    // just below feeds most of the providers and injectors that follow.
    this.contextProvider = DoubleCheck.provider(ContextModule.create(builder.appModule));
    this.appInfoProvider =
        DoubleCheck.provider(UtilModule.create(builder.appModule, contextProvider));
    // Not wrapped in DoubleCheck, so every get() runs the factory again; its only consumer in this
    // component is the scoped PassengerRepository provider.
    this.apiProvider = UserLocalSourceFactory.create(appInfoProvider);
    this.configProvider =
        DoubleCheck.provider(ConfigModule.create(builder.appModule, appInfoProvider));
    this.requestHeadersProvider =
        DoubleCheck.provider(
            RepositoryModule.create(builder.appModule, appInfoProvider));
    this.dbHelperInjector = StubRepositoryMembersInjector.create(appInfoProvider);
    this.dbHelperProvider = DoubleCheck.provider(StubRepositoryFactory.create(dbHelperInjector));
    this.dbDaoProvider = DoubleCheck.provider(RemoteRepositoryFactory.create(configProvider));
    // CompositeRepository joins the StubRepository and RemoteRepository providers; the same
    // instance reaches BusinessEntityCache, LaunchActivity and compositeRepository().
    this.dbProvider =
        DoubleCheck.provider(
            CompositeRepositoryFactory.create(dbHelperProvider, dbDaoProvider));
    // One of the most widely shared objects: the user and order remote sides, WalletRepository,
    // LaunchActivity, MainActivity and businessEntityCache() all receive this single instance.
    this.mapServiceProvider =
        DoubleCheck.provider(BusinessEntityCacheFactory.create(appInfoProvider, dbProvider));
    this.locationParamsProvider =
        DoubleCheck.provider(UserLocationParams_Factory.create(appInfoProvider));
    // Unscoped, so each get() makes a new UserRemoteSource; its first creation pulls in MainApi,
    // UserApi, BusinessEntityCache (and through it CompositeRepository), the Context and
    // UserLocationParams.
    this.userApiProvider =
        UserRemoteSourceFactory.create(
            configProvider,
            requestHeadersProvider,
            mapServiceProvider,
            contextProvider,
            locationParamsProvider);
    // Scoped passenger repository built from the local source, the remote source and
    // PreferenceHelper; it is shared by the order repository and eleven injectors, from
    // MainActivity and SocketService to the phone and password screens.
    this.userRepoProvider =
        DoubleCheck.provider(
            PassengerRepositoryFactory.create(apiProvider, userApiProvider, appInfoProvider));
    this.orderDaoInjector = AddressLocalSourceMembersInjector.create(appInfoProvider);
    this.orderDaoProvider =
        DoubleCheck.provider(AddressLocalSourceFactory.create(orderDaoInjector, appInfoProvider));
    this.couponDaoProvider = DoubleCheck.provider(AddressRemoteSourceFactory.create(configProvider));
    this.cityRepoInjector = AmapLocationRepositoryMembersInjector.create(appInfoProvider);
    this.cityRepoProvider =
        DoubleCheck.provider(AmapLocationRepositoryProvider.create(cityRepoInjector, contextProvider));
    // AddressRepository combines the local and remote address sources with the location
    // repository; all three are scoped, so it always sees the same instances.
    this.orderRepoProvider =
        DoubleCheck.provider(
            AddressRepositoryFactory.create(orderDaoProvider, couponDaoProvider, cityRepoProvider));
    // The local order source needs no dependencies, so its factory takes no providers.
    this.pushApiProvider = DoubleCheck.provider(LocalOrderDataSourceFactory.create());
    this.rpcProvider = DoubleCheck.provider(ApiModule.create(builder.appModule, appInfoProvider));
    this.socketProvider =
        DoubleCheck.provider(NetworkModule.create(builder.appModule, appInfoProvider));
    // Fully qualified because the imported OrderRepositoryFactory is a different class with the
    // same simple name; this one builds OrderRepositoryImpl from TripApi, UserApi, OrderApi, the
    // cache, location params and PreferenceHelper.
    this.pushRepoProvider =
        DoubleCheck.provider(
            com.bravevel.passenger.data.order.repository.OrderRepositoryFactory.create(
                rpcProvider,
                requestHeadersProvider,
                socketProvider,
                mapServiceProvider,
                locationParamsProvider,
                appInfoProvider));
    // OrderRepository layers the local order source over OrderRepositoryImpl and also takes the
    // passenger repository; HomeUIManager, MainActivity and SocketService all share this instance.
    this.messageRepoProvider =
        DoubleCheck.provider(OrderRepositoryFactory.create(pushApiProvider, pushRepoProvider, userRepoProvider));
    this.sessionInjector = LogUploadPresenterInjector.create(appInfoProvider);
    // LogUploadPresenter is passed first to every activity injector below, so all those screens
    // use the same presenter instance.
    this.sessionProvider =
        DoubleCheck.provider(LogUploadPresenterFactory.create(sessionInjector, requestHeadersProvider));
    // HomeUIManager depends on the address and order repositories; MainActivity, both confirm
    // adapters and homeUIManager() share this one instance.
    this.orderProvider =
        DoubleCheck.provider(
            HomeUIManagerFactory.create(contextProvider, orderRepoProvider, messageRepoProvider));
    // CarMapPresenter has no dependencies but is still scoped, so carMapPresenter() returns one
    // instance.
    this.chargeProvider = DoubleCheck.provider(CarMapPresenterFactory.create());
    this.settingsProvider =
        DoubleCheck.provider(FeedbackRepositoryFactory.create(configProvider));
    this.tripProvider =
        DoubleCheck.provider(
            WalletRepositoryFactory.create(
                requestHeadersProvider, mapServiceProvider, locationParamsProvider));
    // Unscoped, so networkMonitor() returns a new NetworkMonitor on every call.
    this.deviceProvider = NetworkMonitorFactory.create(contextProvider);
    // From here on, only injectors are prepared; nothing is set on any object until the matching
    // inject(...) call passes it in.
    this.trackerInjector = ConfigDownloaderInjector.create(appInfoProvider);
    this.mapInjector = SysConfigManager_MembersInjector.create(appInfoProvider);
    this.launchInjector =
        LaunchActivity_MembersInjector.create(sessionProvider, appInfoProvider, dbProvider, mapServiceProvider, cityRepoProvider);
    this.guideInjector =
        GuideActivityMembersInjector.create(sessionProvider, appInfoProvider);
    // The Application's fields are filled by ApplicationModule's injector, which needs only
    // PreferenceHelper.
    this.applicationInjector = ApplicationModule.create(appInfoProvider);
    this.mainInjector =
        MainActivityInjector.create(
            sessionProvider,
            appInfoProvider,
            orderProvider,
            messageRepoProvider,
            userRepoProvider,
            orderRepoProvider,
            mapServiceProvider);
    this.passInjector =
        PassActivityMembersInjector.create(
            sessionProvider, appInfoProvider, userRepoProvider);
    this.socketInjector =
        SocketServiceMembersInjector.create(userRepoProvider, messageRepoProvider, appInfoProvider);
    this.specialCarInjector = SpecialFragmentInjector.create(orderProvider);
    // Unlike the others, this injector gets its provider straight from
    // DataManager_Factory.create(), with no DoubleCheck wrapper and no field kept in this
    // component.
    this.carTypeItemInjector = CarTypeItemAdapter_MembersInjector.create(DataManager_Factory.create());
    this.specialOrderInjector = SpecialConfirmAdapter_MembersInjector.create(orderProvider);
    this.baseInjector =
        ScreenShotActivityMembersInjector.create(sessionProvider, appInfoProvider);
    this.userInfoInjector =
        UserInfoActivity_MembersInjector.create(sessionProvider, appInfoProvider, userRepoProvider);
    this.oldPhoneInjector =
            OldPhoneActivityInjector.create(sessionProvider, appInfoProvider, userRepoProvider);
    this.checkRealNameInjector =
            CheckRealNameActivityInjector.create(sessionProvider, appInfoProvider, userRepoProvider);

    this.exchangePhoneInjector =
            ExchangePhoneActivityInjector.create(sessionProvider, appInfoProvider, userRepoProvider);
    this.forgetPasswordInjector =
            ForgetPasswordActivity_MembersInjector.create(sessionProvider, appInfoProvider, userRepoProvider);
    this.setPasswordInjector =
            SetPasswordActivity_MembersInjector.create(sessionProvider, appInfoProvider, userRepoProvider);
    this.setPushInjector =
            SetPushActivityMembersInjector.create(sessionProvider, appInfoProvider, userRepoProvider);
    this.numberSafeInjector =
            NumberSafeActivity_MembersInjector.create(sessionProvider, appInfoProvider, userRepoProvider);
  }

  /**
   * Like the other accessors backed by DoubleCheck, this returns the same instance on every call;
   * the first call builds it together with any scoped dependencies that are not yet built.
   */
  @Override
  public PassengerRepository passengerRepository() {
    return userRepoProvider.get();
  }

  @Override
  public AddressRepository addressRepository() {
    return orderRepoProvider.get();
  }

  @Override
  public OrderRepository orderRepository() {
    return messageRepoProvider.get();
  }

  @Override
  public AmapLocationRepository amapLocationRepository() {
    return cityRepoProvider.get();
  }

  @Override
  public LogUploadPresenter logUploadPresenter() {
    return sessionProvider.get();
  }

  @Override
  public HomeUIManager homeUIManager() {
    return orderProvider.get();
  }

  @Override
  public CarMapPresenter carMapPresenter() {
    return chargeProvider.get();
  }

  @Override
  public FeedbackRepository feedbackRepository() {
    return settingsProvider.get();
  }

  @Override
  public WalletRepository walletRepository() {
    return tripProvider.get();
  }

  @Override
  public CompositeRepository compositeRepository() {
    return dbProvider.get();
  }

  @Override
  public NetworkMonitor networkMonitor() {
    return deviceProvider.get();
  }

  @Override
  public PreferenceHelper preferenceHelper() {
    return appInfoProvider.get();
  }

  @Override
  public BusinessEntityCache businessEntityCache() {
    return mapServiceProvider.get();
  }

  @Override
  public UserLocationParams userLocationParams() {
    return locationParamsProvider.get();
  }

  /**
   * MainApi comes from ConfigModule; RemoteRepository, AddressRemoteSource, FeedbackRepository and
   * each UserRemoteSource use this same instance.
   */
  @Override
  public MainApi mainApi() {
    return configProvider.get();
  }

  /**
   * UserApi comes from RepositoryModule and is shared with UserRemoteSource, OrderRepositoryImpl,
   * LogUploadPresenter and WalletRepository.
   */
  @Override
  public UserApi userApi() {
    return requestHeadersProvider.get();
  }

  /**
   * TripApi comes from ApiModule and also feeds OrderRepositoryImpl; the OrderApi built next to it
   * has no accessor in this component.
   */
  @Override
  public TripApi tripApi() {
    return rpcProvider.get();
  }

  /**
   * Each inject method only sets fields on the object passed in, using the injector prepared in
   * initialize; callers must call it before reading those fields, or the fields stay unset.
   */
  @Override
  public void inject(ConfigManager config) {  
    trackerInjector.injectMembers(config);
  }

  @Override
  public void inject(SysConfigManager manager) {  
    mapInjector.injectMembers(manager);
  }

  @Override
  public void inject(LaunchActivity activity) {  
    launchInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideActivity activity) {  
    guideInjector.injectMembers(activity);
  }

  @Override
  public void inject(Application application) {  
    applicationInjector.injectMembers(application);
  }

  @Override
  public void inject(MainActivity activity) {  
    mainInjector.injectMembers(activity);
  }

  @Override
  public void inject(PassActivity activity) {  
    passInjector.injectMembers(activity);
  }

  /**
   * SocketService receives the same scoped passenger and order repositories as MainActivity, so
   * any state those repositories hold is seen by both.
   */
  @Override
  public void inject(SocketService service) {  
    socketInjector.injectMembers(service);
  }

  @Override
  public void inject(HomeConfirmAdapter adapter) {  
    specialCarInjector.injectMembers(adapter);
  }

  @Override
  public void inject(CarTypeItemAdapter adapter) {
    carTypeItemInjector.injectMembers(adapter);
  }

  @Override
  public void inject(SpecialConfirmAdapter adapter) {  
    specialOrderInjector.injectMembers(adapter);
  }

  @Override
  public void inject(ScreenShotShareActivity activity) {  
    baseInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserInfoActivity activity) {  
    userInfoInjector.injectMembers(activity);
  }

  @Override
  public void inject(OldPhoneActivity activity) {
    oldPhoneInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheckRealNameActivity activity) {
    checkRealNameInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExchangePhoneActivity activity) {
    exchangePhoneInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    forgetPasswordInjector.injectMembers(activity);
  }

  @Override
  public void inject(SetPasswordActivity activity) {
    setPasswordInjector.injectMembers(activity);
  }

  @Override
  public void inject(SetPushActivity activity) {
    setPushInjector.injectMembers(activity);
  }

  @Override
  public void inject(NumberSafeActivity activity) {
    numberSafeInjector.injectMembers(activity);
  }

  /**
   * Holds the one required setting. build throws IllegalStateException if appModule was never set,
   * and appModule(null) fails at once in checkNotNull, so a component can never start without a
   * module.
   */
  public static final class AppComponentBuilder {
    private AppModule appModule;

    private AppComponentBuilder() {}

    public AppComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * Returns this so calls can be chained; calling it again replaces the module set before.
     */
    public AppComponentBuilder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
