/*
 * Provider that returns the view held by a WalletModule and refuses a null result.
 */
package com.bravevel.passenger.module.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideViewFactory
    implements Factory<WalletContract.View2> {
  private final WalletModule module;

  public WalletModule_ProvideViewFactory(WalletModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WalletContract.View2 get() {
    // If the module was built with a null view, this throws NullPointerException when the
    // presenter is created, not when the module is built.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletContract.View2> create(WalletModule module) {
    return new WalletModule_ProvideViewFactory(module);
  }
}
