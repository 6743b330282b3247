/*
 * An Action1 used as the success callback of the presenter's load; it casts the received value to
 * List and passes it to showCustoms, and a non-List throws ClassCastException.
 */
package com.bravevel.passenger.module.custom;

import java.util.List;

import rx.functions.Action1;

final class CustomShowCustomsConsumer implements Action1 {
  private final CustomPresenter presenter;

  private CustomShowCustomsConsumer(CustomPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(CustomPresenter presenter) {
    return new CustomShowCustomsConsumer(presenter);
  }

  @Override
  public void call(Object list) {
    presenter.showCustoms((List) list);
  }
}
