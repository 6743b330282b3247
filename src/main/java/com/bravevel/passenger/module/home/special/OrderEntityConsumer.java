/*
 * Action1 whose call casts its argument to OrderEntity and hands it to the presenter's
 * handleOrderStatus. Each create call makes a new wrapper around the given presenter.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.OrderEntity;

import rx.functions.Action1;

final class OrderEntityConsumer implements Action1 {
  private final SpecialPresenter presenter;

  private OrderEntityConsumer(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new OrderEntityConsumer(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.handleOrderStatus((OrderEntity) o);
  }
}
