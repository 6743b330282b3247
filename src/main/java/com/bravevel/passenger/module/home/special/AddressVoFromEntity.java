/*
 * Stateless RxJava Func1 that maps an AddressEntity to an AddressVO through AddressVO.createFrom;
 * getInstance returns one shared instance.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;
import rx.functions.Func1;

final class AddressVoFromEntity implements Func1 {
    /**
     * A single instance can be shared because the class has no fields.
     */
    private static final AddressVoFromEntity INSTANCE = new AddressVoFromEntity();

    private AddressVoFromEntity() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object addressEntity) {
        return AddressVO.createFrom((AddressEntity) addressEntity);
    }
}
