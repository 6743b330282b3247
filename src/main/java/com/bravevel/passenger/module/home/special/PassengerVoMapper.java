/*
 * Converts each PassengerEntity reaching an RxJava map step into a PassengerVO through
 * PassengerVO.createFrom, sharing one stateless instance.
 */
package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.module.vo.PassengerVO;

import rx.functions.Func1;

final class PassengerVoMapper implements Func1 {
  private static final PassengerVoMapper INSTANCE = new PassengerVoMapper();

  private PassengerVoMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    // An input that is not a PassengerEntity throws ClassCastException.
    return PassengerVO.createFrom((PassengerEntity) o);
  }
}
