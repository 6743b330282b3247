/*
 * Stateless RxJava Func1 that converts a CarEntity to a CarVO through CarVO.createFrom;
 * getInstance returns one shared instance.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.CarEntity;
import com.bravevel.passenger.module.vo.CarVO;
import rx.functions.Func1;

final class CarVoFromEntity implements Func1 {
    private static final CarVoFromEntity INSTANCE = new CarVoFromEntity();

    private CarVoFromEntity() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object carEntity) {
        // Input that is not a CarEntity fails the cast before createFrom runs.
        return CarVO.createFrom((CarEntity) carEntity);
    }
}
