/*
 * Builds a route presenter on each get. It pulls a view and a repository from their providers,
 * constructs the presenter with them, then runs the members injector on the new instance before
 * returning it. Nothing is cached, so every call yields a separate presenter.
 */
package com.bravevel.passenger.module.route;

import com.bravevel.passenger.data.order.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoutePresenter_Factory implements Factory<RoutePresenter> {
  private final MembersInjector<RoutePresenter> presenterMembersInjector;

  private final Provider<RouteContract.View> viewProvider;

  private final Provider<OrderRepository> repositoryProvider;

  public RoutePresenter_Factory(
      MembersInjector<RoutePresenter> presenterMembersInjector,
      Provider<RouteContract.View> viewProvider,
      Provider<OrderRepository> repositoryProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RoutePresenter get() {
    // Constructor injection runs first and member injection second, so fields set by the injector
    // are not yet available inside the constructor.
    return MembersInjectors.<RoutePresenter>injectMembers(
        presenterMembersInjector,
        new RoutePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<RoutePresenter> create(
      MembersInjector<RoutePresenter> presenterMembersInjector,
      Provider<RouteContract.View> viewProvider,
      Provider<OrderRepository> repositoryProvider) {
    return new RoutePresenter_Factory(presenterMembersInjector, viewProvider, repositoryProvider);
  }
}
