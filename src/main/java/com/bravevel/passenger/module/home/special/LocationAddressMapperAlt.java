package com.bravevel.passenger.module.home.special;

import com.amap.api.location.AMapLocation;
import com.bravevel.passenger.module.vo.AddressVO;

import e.d.o;

/**
 * Same AMapLocation to AddressVO conversion as LocationAddressMapper. It holds no state, so one
 * instance is shared.
 */
final class LocationAddressMapperAlt implements o {
  private static final LocationAddressMapperAlt INSTANCE = new LocationAddressMapperAlt();

  private LocationAddressMapperAlt() {
  }

  public static o getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return AddressVO.createFrom((AMapLocation) o);
  }
}
