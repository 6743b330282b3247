/*
 * Maps an AddressEntity to an AddressVO via AddressVO.createFrom; since the function keeps no
 * state, one privately built INSTANCE is shared.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;
import rx.functions.Func1;

final class AddressVoConverter implements Func1 {
    private static final AddressVoConverter INSTANCE = new AddressVoConverter();
    @Override
    public Object call(Object obj) {
        // A value of any other type throws ClassCastException at this cast.
        AddressEntity addressentity = (AddressEntity)obj;
        return AddressVO.createFrom(addressentity);
    }

    private AddressVoConverter() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }
}
