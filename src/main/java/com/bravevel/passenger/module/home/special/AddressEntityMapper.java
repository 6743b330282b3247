/*
 * Stateless Func1 singleton that turns one AddressEntity into an AddressVO through
 * AddressVO.createFrom. Because it holds no state, getInstance hands every caller the same object.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;

import rx.functions.Func1;

final class AddressEntityMapper implements Func1 {
  private static final AddressEntityMapper INSTANCE = new AddressEntityMapper();

  private AddressEntityMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object Func1) {
    return AddressVO.createFrom((AddressEntity) Func1);
  }
}
