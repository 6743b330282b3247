/*
 * Adapts RealNameModule.provideView into a Factory. Each get() calls the module and throws if the
 * result is null, so a module built with a null view fails at injection time rather than when the
 * presenter later uses it.
 */
package com.bravevel.passenger.module.setting.numbersafe.certification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.bravevel.passenger.module.setting.numbersafe.certification.RealNameContract;

public final class RealNameModuleProvideViewFactory implements Factory<RealNameContract.RealNameView> {
  private final RealNameModule module;

  public RealNameModuleProvideViewFactory(RealNameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RealNameContract.RealNameView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealNameContract.RealNameView> create(RealNameModule module) {
    return new RealNameModuleProvideViewFactory(module);
  }
}
