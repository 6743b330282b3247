package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.OrderEntity;

/**
 * Forwards each OrderEntity to handleOrderStatus on the bound presenter.
 */
final class OrderEntitySaveAction implements e.d.c_2 {
    private final SpecialPresenter presenter;

    private OrderEntitySaveAction(SpecialPresenter presenter) {
        this.presenter = presenter;
    }

    public static e.d.c_2 create(SpecialPresenter presenter) {
        return new OrderEntitySaveAction(presenter);
    }

    @Override
    public void call(Object orderEntity) {
        // A non-OrderEntity argument throws ClassCastException.
        presenter.handleOrderStatus((OrderEntity) orderEntity);
    }
}
