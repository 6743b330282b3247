package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;

/**
 * Holds no state and is shared; converts an AddressEntity through AddressVO.createFrom.
 */
final class AddressVoFromEntityFunc implements e.d.o {
    private static final AddressVoFromEntityFunc INSTANCE = new AddressVoFromEntityFunc();

    private AddressVoFromEntityFunc() {
    }

    public static e.d.o getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object addressEntity) {
        // The input must be an AddressEntity, or the cast throws.
        return AddressVO.createFrom((AddressEntity) addressEntity);
    }
}
