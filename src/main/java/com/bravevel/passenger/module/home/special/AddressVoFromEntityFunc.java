/*
 * Stateless RxJava Func1 that turns each AddressEntity into an AddressVO through
 * AddressVO.createFrom, the same mapping AddressVoFromEntity performs.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;
import rx.functions.Func1;

final class AddressVoFromEntityFunc implements Func1 {
    private static final AddressVoFromEntityFunc INSTANCE = new AddressVoFromEntityFunc();

    private AddressVoFromEntityFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object addressEntity) {
        // The created AddressVO is returned as Object so that it fits the raw Func1 signature.
        return AddressVO.createFrom((AddressEntity) addressEntity);
    }
}
