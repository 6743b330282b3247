package com.bravevel.passenger.module.home.special;

import com.amap.api.location.AMapLocation;
import com.bravevel.passenger.module.vo.AddressVO;

import e.d.o;

/**
 * A further copy of the AMapLocation to AddressVO conversion. It holds no state, so one instance
 * is shared.
 */
final class LocationAddressMapperSecond implements o {
  private static final LocationAddressMapperSecond INSTANCE = new LocationAddressMapperSecond();

  private LocationAddressMapperSecond() {
  }

  public static o getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return AddressVO.createFrom((AMapLocation) o);
  }
}
