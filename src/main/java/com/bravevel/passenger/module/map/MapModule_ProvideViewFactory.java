/*
 * Supplies the MapModule's view for injection, asking the module on every get and throwing if it
 * returns null.
 */
package com.bravevel.passenger.module.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProvideViewFactory implements Factory<MapContract.View2> {
  private final MapModule module;

  public MapModule_ProvideViewFactory(MapModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MapContract.View2 get() {
    // A MapModule built with a null view is accepted at construction but fails here, on first
    // injection.
    return 
        Preconditions.checkNotNull(
            module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapContract.View2> create(MapModule module) {
    return new MapModule_ProvideViewFactory(module);
  }
}
