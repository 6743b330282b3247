/*
 * Func1 that maps each Long it receives to the result of the presenter's isHomeState for that
 * value, and returns that result as the function's output.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Func1;

final class LongMapper implements Func1 {
  private final SpecialPresenter presenter;

  private LongMapper(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Func1 create(SpecialPresenter presenter) {
    return new LongMapper(presenter);
  }

  @Override
  public Object call(Object o) {
    return presenter.isHomeState((Long) o);
  }
}
