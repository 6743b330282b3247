/*
 * Provider that asks the module for the view on each get; the component uses it as viewProvider
 * when building the presenter.
 */
package com.bravevel.passenger.module.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.View2> {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.View2 get() {
    // A null view from the module throws NullPointerException here, when the view is first
    // requested, not when the module is built.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View2> create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }
}
