package com.bravevel.passenger.module.home.special;

import e.d.c_2;

/**
 * Holds no state, so one instance is shared. Each Throwable goes to the static logWaitingError.
 */
final class StaticErrorConsumer implements c_2 {
  private static final StaticErrorConsumer INSTANCE = new StaticErrorConsumer();

  private StaticErrorConsumer() {
  }

  public static c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    SpecialPresenter.logWaitingError((Throwable) o);
  }
}
