package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.CarEntity;
import com.bravevel.passenger.module.vo.CarVO;

/**
 * Holds no state and is shared; converts a CarEntity through CarVO.createFrom.
 */
final class CarVoFromEntity implements e.d.o {
    private static final CarVoFromEntity INSTANCE = new CarVoFromEntity();

    private CarVoFromEntity() {
    }

    public static e.d.o getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object carEntity) {
        // The input must be a CarEntity, or the cast throws.
        return CarVO.createFrom((CarEntity) carEntity);
    }
}
