/*
 * Converts each AddressEntity reaching an RxJava map step into an AddressVO through
 * AddressVO.createFrom, sharing one stateless instance.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;

import rx.functions.Func1;

final class AddressVoMapper2 implements Func1 {
  private static final AddressVoMapper2 INSTANCE = new AddressVoMapper2();

  private AddressVoMapper2() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    // An input that is not an AddressEntity throws ClassCastException.
    return AddressVO.createFrom((AddressEntity) o);
  }
}
