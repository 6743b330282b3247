/*
 * Adapts SendwordModule.provideView to a Factory. It reads the module's view on every get, and a
 * null view throws NullPointerException with the message below instead of reaching the presenter.
 */
package com.bravevel.passenger.module.sendword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendwordModule_ProvideViewFactory implements Factory<SendwordContract.View2> {
  private final SendwordModule module;

  public SendwordModule_ProvideViewFactory(SendwordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SendwordContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendwordContract.View2> create(SendwordModule module) {
    return new SendwordModule_ProvideViewFactory(module);
  }
}
