/*
 * Builds a new DriverDetailPresenterImpl on every get(): the constructor receives a View and an
 * OrderRepository taken from their providers, and then the members injector fills the injected
 * fields of that same object. Nothing is cached, so a caller that needs one shared presenter must
 * keep the result itself.
 */
package com.bravevel.passenger.module.driverdetail;

import com.bravevel.passenger.data.order.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverDetailPresenterFactory implements Factory<DriverDetailPresenterImpl> {
  private final MembersInjector<DriverDetailPresenterImpl> presenterMembersInjector;

  private final Provider<DriverDetailContract.View> configProvider;

  private final Provider<OrderRepository> repositoryProvider;

  public DriverDetailPresenterFactory(
          MembersInjector<DriverDetailPresenterImpl> presenterMembersInjector,
      Provider<DriverDetailContract.View> configProvider,
      Provider<OrderRepository> repositoryProvider) {
    // Like each assert in this constructor, the null check is active only with JVM assertions
    // enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DriverDetailPresenterImpl get() {
    return createPresenter();
  }

  public DriverDetailPresenterImpl createPresenter() {
    // Constructor arguments are resolved first, then MembersInjectors.injectMembers runs field
    // injection on the new object and returns it, so the presenter is fully set up before it
    // leaves this method.
    return MembersInjectors.injectMembers(presenterMembersInjector,
            new DriverDetailPresenterImpl(configProvider.get(), repositoryProvider.get()));
  }

  public static Factory<DriverDetailPresenterImpl> create(
          MembersInjector<DriverDetailPresenterImpl> presenterMembersInjector,
      Provider<DriverDetailContract.View> configProvider,
      Provider<OrderRepository> repositoryProvider) {
    return new DriverDetailPresenterFactory(
            presenterMembersInjector, configProvider, repositoryProvider
    );
  }
}
