/*
 * RxJava Action1 that forwards each emitted OrderEntity to the bound presenter's
 * handleOrderStatus.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

import com.bravevel.passenger.data.entity.OrderEntity;

final class OrderEntitySaveAction implements Action1 {
    private final SpecialPresenter presenter;

    private OrderEntitySaveAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new OrderEntitySaveAction(presenter);
    }

    @Override
    public void call(Object orderEntity) {
        // The order reaches the presenter unchanged; an emission that is not an OrderEntity fails
        // the cast first.
        presenter.handleOrderStatus((OrderEntity) orderEntity);
    }
}
