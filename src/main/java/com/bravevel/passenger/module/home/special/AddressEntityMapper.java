package com.bravevel.passenger.module.home.special;

import com.bravevel.passenger.data.entity.AddressEntity;
import com.bravevel.passenger.module.vo.AddressVO;

import e.d.o;

/**
 * Converts a stored AddressEntity to an AddressVO. It holds no state, so one shared instance is
 * reused.
 */
final class AddressEntityMapper implements o {
  private static final AddressEntityMapper INSTANCE = new AddressEntityMapper();

  private AddressEntityMapper() {
  }

  public static o getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return AddressVO.createFrom((AddressEntity) o);
  }
}
