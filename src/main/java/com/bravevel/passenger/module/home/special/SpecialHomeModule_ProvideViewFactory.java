/*
 * Supplies the SpecialHomeContract.View held by a SpecialModule, asking the module again on each
 * get() and refusing a null result.
 */
package com.bravevel.passenger.module.home.special;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialHomeModule_ProvideViewFactory implements Factory<SpecialHomeContract.View> {  
  private final SpecialModule module;

  public SpecialHomeModule_ProvideViewFactory(SpecialModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SpecialHomeContract.View get() {  
    // A null view from provideView throws NullPointerException with this message, so the module
    // must be built with a non-null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialHomeContract.View> create(SpecialModule module) {  
    return new SpecialHomeModule_ProvideViewFactory(module);
  }
}
