/*
 * Supplies the module's View2 on each get by calling provideView, and turns a null view into a
 * NullPointerException with a message. A MessageModule built with null therefore fails when the
 * first presenter is created.
 */
package com.bravevel.passenger.module.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideViewFactory implements Factory<MessageContract.View2> {
  private final MessageModule module;

  public MessageModule_ProvideViewFactory(MessageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.View2> create(MessageModule module) {
    return new MessageModule_ProvideViewFactory(module);
  }
}
