package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;

/**
 * Stateless function that turns each AddressEntity into an AddressVO; any other input type throws
 * ClassCastException.
 */
final class AddressVoMapper implements e.d.o {
    private static final AddressVoMapper INSTANCE = new AddressVoMapper();
    @Override
    public Object call(Object obj) {
        AddressEntity addressentity = (AddressEntity)obj;
        return AddressVO.createFrom(addressentity);
    }

    private AddressVoMapper() {
    }

    public static e.d.o getInstance() {
        return INSTANCE;
    }
}
