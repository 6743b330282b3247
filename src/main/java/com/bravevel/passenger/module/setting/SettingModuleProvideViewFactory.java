/*
 * Dagger factory that returns the module's view on each get() call and refuses a null result.
 */
package com.bravevel.passenger.module.setting;

public final class SettingModuleProvideViewFactory
    implements dagger.internal.Factory<SettingContract.SettingViewContract> {
  private final SettingModule module;

  public SettingModuleProvideViewFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract.SettingViewContract get() {
    // Dagger's checkNotNull throws a NullPointerException with this message when the module was
    // built with a null view.
    return dagger.internal.Preconditions.checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SettingContract.SettingViewContract> create(SettingModule module) {
    return new SettingModuleProvideViewFactory(module);
  }
}
