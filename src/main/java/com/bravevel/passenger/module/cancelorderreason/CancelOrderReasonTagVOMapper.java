/*
 * A shared, stateless Func1 used in the presenter's tag chain to turn each TagEntity into a TagVO
 * through TagVO.createFrom. Inputs of any other type fail at the cast.
 */
package com.bravevel.passenger.module.cancelorderreason;

import com.bravevel.passenger.data.entity.TagEntity;
import com.bravevel.passenger.module.vo.TagVO;

import rx.functions.Func1;

final class CancelOrderReasonTagVOMapper implements Func1 {
    private static final CancelOrderReasonTagVOMapper instance = new CancelOrderReasonTagVOMapper();

    private CancelOrderReasonTagVOMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return TagVO.createFrom((TagEntity) obj);
    }
}
