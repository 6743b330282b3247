/*
 * Takes the same OrderEntity input as OrderEntityConsumer but routes it to handleOrderChangeB on
 * the presenter. The cast throws ClassCastException for any other type.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.OrderEntity;

import rx.functions.Action1;

final class OrderEntityConsumerAlt implements Action1 {
  private final SpecialPresenter presenter;

  private OrderEntityConsumerAlt(SpecialPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SpecialPresenter presenter) {
    return new OrderEntityConsumerAlt(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.handleOrderChangeB((OrderEntity) o);
  }
}
