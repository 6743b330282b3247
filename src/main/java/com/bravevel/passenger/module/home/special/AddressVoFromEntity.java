package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;

/**
 * Holds no state and is shared; converts an AddressEntity through AddressVO.createFrom.
 */
final class AddressVoFromEntity implements e.d.o {
    private static final AddressVoFromEntity INSTANCE = new AddressVoFromEntity();

    private AddressVoFromEntity() {
    }

    public static e.d.o getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object addressEntity) {
        // Performs the same conversion as AddressVoFromEntityFunc; the input must be an
        // AddressEntity.
        return AddressVO.createFrom((AddressEntity) addressEntity);
    }
}
