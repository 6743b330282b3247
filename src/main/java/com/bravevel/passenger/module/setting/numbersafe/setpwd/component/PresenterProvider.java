/*
 * Supplies the View2 held by a SetPasswordModule to the dependency graph, reading it from the
 * module on every get().
 */
package com.bravevel.passenger.module.setting.numbersafe.setpwd.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.bravevel.passenger.module.setting.numbersafe.setpwd.SetPasswordContract;

public final class PresenterProvider implements Factory<SetPasswordContract.View2> {
  private final SetPasswordModule module;

  public PresenterProvider(SetPasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SetPasswordContract.View2 get() {
    // A module built with a null view is accepted, and the failure surfaces here as a
    // NullPointerException when the view is first requested.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPasswordContract.View2> create(SetPasswordModule module) {
    return new PresenterProvider(module);
  }
}
