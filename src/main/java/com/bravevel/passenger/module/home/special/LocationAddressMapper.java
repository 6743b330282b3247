/*
 * Shared, stateless Func1 that converts an AMapLocation from the AMap location library into an
 * AddressVO through AddressVO.createFrom. getInstance always returns the one static instance.
 */
package com.bravevel.passenger.module.home.special;

import com.amap.api.location.AMapLocation;
import com.bravevel.passenger.module.vo.AddressVO;

import rx.functions.Func1;

final class LocationAddressMapper implements Func1 {
  private static final LocationAddressMapper INSTANCE = new LocationAddressMapper();

  private LocationAddressMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object Func1) {
    return AddressVO.createFrom((AMapLocation) Func1);
  }
}
