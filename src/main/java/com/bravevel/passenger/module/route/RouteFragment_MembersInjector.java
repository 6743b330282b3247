/*
 * Assigns the fragment's presenter field from a provider and pulls a new value on each injection.
 * The static helper does the same assignment without the null check on the instance.
 */
package com.bravevel.passenger.module.route;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RouteFragment_MembersInjector
    implements MembersInjector<RouteFragment> {
  private final Provider<RoutePresenter> presenterProvider;

  public RouteFragment_MembersInjector(Provider<RoutePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RouteFragment instance) {
    // A null fragment fails here with an explicit message instead of a bare exception on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RouteFragment> create(
      Provider<RoutePresenter> presenterProvider) {
    return new RouteFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      RouteFragment instance, Provider<RoutePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
