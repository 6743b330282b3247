/*
 * RxJava Action1 that forwards each emitted OrderEntity to the bound presenter's
 * handleOrderChange.
 */
package com.bravevel.passenger.module.home.special;

import rx.functions.Action1;

import com.bravevel.passenger.data.entity.OrderEntity;

final class OrderEntityAction implements Action1 {
    private final SpecialPresenter presenter;

    private OrderEntityAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SpecialPresenter presenter) {
        return new OrderEntityAction(presenter);
    }

    @Override
    public void call(Object orderEntity) {
        // This differs from OrderEntitySaveAction only in the presenter method it calls; that
        // class uses handleOrderStatus.
        presenter.handleOrderChange((OrderEntity) orderEntity);
    }
}
