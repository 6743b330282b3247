/*
 * Adapts the module's view method to a provider, asking the module again on each get.
 */
package com.bravevel.passenger.module.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteModule_ProvideViewFactory implements Factory<RouteContract.View> {
  private final RouteModule module;

  public RouteModule_ProvideViewFactory(RouteModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RouteContract.View get() {
    // A module built with a null view fails here, at the first request for the view, not when the
    // module is created.
    return Preconditions.<RouteContract.View>checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteContract.View> create(RouteModule module) {
    return new RouteModule_ProvideViewFactory(module);
  }
}
