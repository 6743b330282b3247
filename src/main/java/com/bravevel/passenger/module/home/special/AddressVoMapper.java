/*
 * Turns one AddressEntity into an AddressVO with AddressVO.createFrom; getInstance always returns
 * the same stateless INSTANCE.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;
import rx.functions.Func1;

final class AddressVoMapper implements Func1 {
    private static final AddressVoMapper INSTANCE = new AddressVoMapper();
    @Override
    public Object call(Object obj) {
        // Input of any other type throws ClassCastException before createFrom is reached.
        AddressEntity addressentity = (AddressEntity)obj;
        return AddressVO.createFrom(addressentity);
    }

    private AddressVoMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }
}
