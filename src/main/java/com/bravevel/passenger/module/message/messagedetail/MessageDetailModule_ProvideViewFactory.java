/*
 * Provider that returns the module's View2 on each get and turns a null from provideView into a
 * NullPointerException with a message. DaggerMessageDetailComponent obtains it through create.
 */
package com.bravevel.passenger.module.message.messagedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideViewFactory
    implements Factory<MessageDetailContract.View2> {
  private final MessageDetailModule module;

  public MessageDetailModule_ProvideViewFactory(MessageDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageDetailContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDetailContract.View2> create(MessageDetailModule module) {
    return new MessageDetailModule_ProvideViewFactory(module);
  }
}
