/*
 * Delivers each OrderEntity it receives to HomePresenter.access$7800, for the presenter bound at
 * construction.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.OrderEntity;

final class OrderRefreshConsumer implements e.d.c_2 {
    private final HomePresenter presenter;
    @Override
    public void call(Object orderEntity) {
        // Values that are not an OrderEntity throw ClassCastException at this cast.
        HomePresenter.access$7800(presenter, (OrderEntity)orderEntity);
    }

    private OrderRefreshConsumer(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    public static e.d.c_2 create(HomePresenter homepresenter) {
        return new OrderRefreshConsumer(homepresenter);
    }
}
