/*
 * Action1 that casts each received value to a raw List and passes it to the presenter's
 * showPlaces. An argument that is not a List throws ClassCastException.
 */
package com.bravevel.passenger.module.home.special;

import java.util.List;

import rx.functions.Action1;

final class ListConsumer implements Action1 {
  private final SpecialPresenter presenter;

  private ListConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new ListConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showPlaces((List) o);
  }
}
