/*
 * Converts each AddressEntity into an AddressVO through AddressVO.createFrom, using one shared
 * Func1 instance that holds no state.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;
import rx.functions.Func1;

final class AddressEntityToVoMapper implements Func1 {
    private static final AddressEntityToVoMapper INSTANCE = new AddressEntityToVoMapper();
    @Override
    public Object call(Object obj) {
        // Any input that is not an AddressEntity fails here with ClassCastException, before
        // createFrom runs.
        AddressEntity addressentity = (AddressEntity)obj;
        return AddressVO.createFrom(addressentity);
    }

    private AddressEntityToVoMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }
}
