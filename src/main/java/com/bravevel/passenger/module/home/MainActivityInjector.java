/*
 * Dagger members injector that fills MainActivity's fields from seven providers stored at
 * construction. The constructor, or the create factory, takes the providers; injectMembers then
 * calls get() on each one and assigns the result. It also passes utilsProvider to
 * ScreenShotActivityMembersInjector.injectTokenStore. The static inject methods each set one field
 * from a provider the caller supplies, without any injector instance. Provider names differ from
 * the fields they fill: for example, userRepoProvider supplies a HomeUIManager to tripRepository,
 * and carProvider supplies a BusinessEntityCache to componentHolder.
 */
package com.bravevel.passenger.module.home;

import com.bravevel.passenger.constant.BusinessEntityCache;
import com.bravevel.passenger.common.ScreenShotActivityMembersInjector;
import com.bravevel.passenger.data.address.AddressRepository;
import com.bravevel.passenger.data.home.HomeUIManager;
import com.bravevel.passenger.data.logupload.LogUploadPresenter;
import com.bravevel.passenger.data.order.OrderRepository;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.utils.PreferenceHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider is kept rather than its value, so every injectMembers call asks it again.
   * Whether that yields a new object or a shared one depends on how the provider was bound.
   */
  private final Provider<LogUploadPresenter> dataRepoProvider;

  private final Provider<PreferenceHelper> utilsProvider;

  private final Provider<HomeUIManager> userRepoProvider;

  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<PassengerRepository> payRepoProvider;

  private final Provider<AddressRepository> addressRepoProvider;

  private final Provider<BusinessEntityCache> carProvider;

  public MainActivityInjector(Provider<LogUploadPresenter> dataRepoProvider, Provider<PreferenceHelper> utilsProvider, Provider<HomeUIManager> userRepoProvider, Provider<OrderRepository> orderRepoProvider, Provider<PassengerRepository> payRepoProvider, Provider<AddressRepository> addressRepoProvider, Provider<BusinessEntityCache> carProvider) {  
    // Java assert checks run only when assertions are enabled. Otherwise a null provider is
    // accepted here and throws NullPointerException only when injectMembers calls get() on it.
    assert dataRepoProvider != null;
    this.dataRepoProvider = dataRepoProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert userRepoProvider != null;
    this.userRepoProvider = userRepoProvider;
    assert orderRepoProvider != null;
    this.orderRepoProvider = orderRepoProvider;
    assert payRepoProvider != null;
    this.payRepoProvider = payRepoProvider;
    assert addressRepoProvider != null;
    this.addressRepoProvider = addressRepoProvider;
    assert carProvider != null;
    this.carProvider = carProvider;
  }

  /**
   * Static factory equivalent to the constructor that returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(Provider<LogUploadPresenter> dataRepoProvider, Provider<PreferenceHelper> utilsProvider, Provider<HomeUIManager> userRepoProvider, Provider<OrderRepository> orderRepoProvider, Provider<PassengerRepository> payRepoProvider, Provider<AddressRepository> addressRepoProvider, Provider<BusinessEntityCache> carProvider) {  
    return new MainActivityInjector(dataRepoProvider, utilsProvider, userRepoProvider, orderRepoProvider, payRepoProvider, addressRepoProvider, carProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    // A null target is rejected with a descriptive NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataRepoProvider.get();
    // utilsProvider is consumed twice, by this call and by the preferenceHelper assignment below,
    // so each receives whatever its own get() returns.
    ScreenShotActivityMembersInjector.injectTokenStore(instance, utilsProvider);
  instance.tripRepository = userRepoProvider.get();
    instance.preferenceHelper = utilsProvider.get();
    instance.orderRepository = orderRepoProvider.get();
    instance.locationRepository = payRepoProvider.get();
    instance.mapRepository = addressRepoProvider.get();
    instance.componentHolder = carProvider.get();

  }

  /**
   * Static single-field setters like this one call get() once and assign the result. They do not
   * check instance for null and can be used without an injector object.
   */
  public static void injectTripRepository(MainActivity instance, Provider<HomeUIManager> tripRepositoryProvider) {  
    instance.tripRepository = tripRepositoryProvider.get();
  }

  public static void injectPreferenceHelper(MainActivity instance, Provider<PreferenceHelper> preferenceHelperProvider) {  
    instance.preferenceHelper = preferenceHelperProvider.get();
  }

  public static void injectOrderRepository(MainActivity instance, Provider<OrderRepository> orderRepositoryProvider) {  
    instance.orderRepository = orderRepositoryProvider.get();
  }

  public static void injectLocationRepository(MainActivity instance, Provider<PassengerRepository> locationRepositoryProvider) {  
    instance.locationRepository = locationRepositoryProvider.get();
  }

  public static void injectMapRepository(MainActivity instance, Provider<AddressRepository> mapRepositoryProvider) {  
    instance.mapRepository = mapRepositoryProvider.get();
  }

  public static void injectComponentHolder(MainActivity instance, Provider<BusinessEntityCache> componentHolderProvider) {  
    instance.componentHolder = componentHolderProvider.get();
  }

}
