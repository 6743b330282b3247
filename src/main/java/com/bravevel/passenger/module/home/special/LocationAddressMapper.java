package com.bravevel.passenger.module.home.special;

import com.amap.api.location.AMapLocation;
import com.bravevel.passenger.module.vo.AddressVO;

import e.d.o;

/**
 * Stateless conversion from an AMapLocation to an AddressVO, so one shared instance serves every
 * caller.
 */
final class LocationAddressMapper implements o {
  private static final LocationAddressMapper INSTANCE = new LocationAddressMapper();

  private LocationAddressMapper() {
  }

  public static o getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return AddressVO.createFrom((AMapLocation) o);
  }
}
