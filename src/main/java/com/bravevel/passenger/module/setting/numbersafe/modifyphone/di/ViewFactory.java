/*
 * Provider for the SetNewPhoneContract.View2 binding. Each get() asks the ViewModule for its view
 * and throws NullPointerException if it is null, so a module built with a null view fails at first
 * use rather than at construction.
 */
package com.bravevel.passenger.module.setting.numbersafe.modifyphone.di;

import com.bravevel.passenger.module.setting.numbersafe.modifyphone.SetNewPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<SetNewPhoneContract.View2> {
  private final ViewModule module;

  public ViewFactory(ViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SetNewPhoneContract.View2 get() {
    return Preconditions
        .checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetNewPhoneContract.View2> create(ViewModule module) {
    return new ViewFactory(module);
  }
}
