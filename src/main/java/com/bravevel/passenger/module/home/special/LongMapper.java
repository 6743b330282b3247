package com.bravevel.passenger.module.home.special;

import e.d.o;

/**
 * Maps each emitted Long to the result of isHomeState for that value.
 */
final class LongMapper implements o {
  private final SpecialPresenter presenter;

  private LongMapper(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static o create(SpecialPresenter presenter) {
    return new LongMapper(presenter);
  }

  @Override
  public Object call(Object o) {
    return presenter.isHomeState((Long) o);
  }
}
