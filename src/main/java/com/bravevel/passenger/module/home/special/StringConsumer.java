/*
 * Action1 bound to a presenter that casts each received value to String and passes it to
 * parseFare. It holds only the presenter reference.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

final class StringConsumer implements Action1 {
  private final SpecialPresenter presenter;

  private StringConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new StringConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.parseFare((String) o);
  }
}
