/*
 * Factory that exposes the module's provide method as a provider of
 * SpecialDetailContract.Presenter and rejects null results.
 */
package com.bravevel.passenger.module.detail.special;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialDetailModuleFactory implements Factory<SpecialDetailContract.Presenter> {
  private final SpecialDetailModule module;

  public SpecialDetailModuleFactory(SpecialDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SpecialDetailContract.Presenter get() {  
    // Throws NullPointerException with this message when the module holds null, because the
    // provide method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialDetailContract.Presenter> create(SpecialDetailModule module) {  
    return new SpecialDetailModuleFactory(module);
  }
}
