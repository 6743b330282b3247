/*
 * A stateless Func1 shared through one static instance. It casts each input to OrderEntity and
 * returns OrderVO.createFrom of it, which fits a map step in an Rx chain.
 */
package com.bravevel.passenger.module.cancelorder;

import com.bravevel.passenger.data.entity.OrderEntity;
import com.bravevel.passenger.module.vo.OrderVO;

import rx.functions.Func1;

final class CancelOrderVOMapper implements Func1 {
    private static final CancelOrderVOMapper instance = new CancelOrderVOMapper();

    private CancelOrderVOMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return OrderVO.createFrom((OrderEntity) obj);
    }
}
