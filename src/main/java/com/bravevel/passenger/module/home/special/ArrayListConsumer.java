/*
 * Action1 callback bound to one presenter. Each value it receives is cast to a raw ArrayList and
 * passed to showCostList, so the element type is not checked here.
 */
package com.bravevel.passenger.module.home.special;

import java.util.ArrayList;

import rx.functions.Action1;

final class ArrayListConsumer implements Action1 {
  private final SpecialPresenter presenter;

  private ArrayListConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new ArrayListConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showCostList((ArrayList) o);
  }
}
