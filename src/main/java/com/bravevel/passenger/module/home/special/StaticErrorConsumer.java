/*
 * Singleton Action1 that needs no presenter instance, because it sends each Throwable to the
 * static SpecialPresenter.logWaitingError.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class StaticErrorConsumer implements Action1 {
  private static final StaticErrorConsumer INSTANCE = new StaticErrorConsumer();

  private StaticErrorConsumer() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    SpecialPresenter.logWaitingError((Throwable) o);
  }
}
