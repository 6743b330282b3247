/*
 * Passes each emitted OrderEntity to HomePresenter.access$7400 on the presenter captured by
 * create.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.OrderEntity;

final class OrderEntityConsumer2 implements e.d.c_2 {
    private final HomePresenter presenter;
    @Override
    public void call(Object orderEntity) {
        // The cast requires an OrderEntity; any other type throws ClassCastException.
        HomePresenter.access$7400(presenter, (OrderEntity)orderEntity);
    }

    private OrderEntityConsumer2(HomePresenter homepresenter) {
        presenter = homepresenter;
    }

    public static e.d.c_2 create(HomePresenter homepresenter) {
        return new OrderEntityConsumer2(homepresenter);
    }
}
