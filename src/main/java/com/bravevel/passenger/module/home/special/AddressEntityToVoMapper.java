package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;

/**
 * Converts AddressEntity to AddressVO through AddressVO.createFrom; it holds no state, so one
 * instance serves every stream.
 */
final class AddressEntityToVoMapper implements e.d.o {
    private static final AddressEntityToVoMapper INSTANCE = new AddressEntityToVoMapper();
    @Override
    public Object call(Object obj) {
        AddressEntity addressentity = (AddressEntity)obj;
        return AddressVO.createFrom(addressentity);
    }

    private AddressEntityToVoMapper() {
    }

    public static e.d.o getInstance() {
        return INSTANCE;
    }
}
