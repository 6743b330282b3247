/*
 * Stateless RxJava mapping function shared as a single instance: each emitted item is cast to
 * AddressEntity and converted through AddressVO.createFrom, and an item of any other type throws
 * ClassCastException.
 */
package com.bravevel.passenger.module.selectaddress;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;

import rx.functions.Func1;

final class CreateAddressVoFunction implements Func1 {
  private static final CreateAddressVoFunction INSTANCE = new CreateAddressVoFunction();

  private CreateAddressVoFunction() {}

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object entity) {
    return AddressVO.createFrom((AddressEntity) entity);
  }
}
